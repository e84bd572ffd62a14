/*
 * IOException thrown by DuplicateRequestInterceptor when it rejects a repeated request.
 */
package com.callavio.card.kt.http

import java.io.IOException

class DuplicateRequestException : IOException("Duplicate request filtered")
