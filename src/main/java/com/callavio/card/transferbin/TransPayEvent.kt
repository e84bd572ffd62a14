package com.callavio.card.transferbin

/** Posted on the default event bus when a transfer-bin order's payment finishes. */
class TransPayEvent
