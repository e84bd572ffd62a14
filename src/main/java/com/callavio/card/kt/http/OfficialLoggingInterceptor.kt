package com.callavio.card.kt.http

/** LoggingInterceptor of the brand-zone (official store) client. */
class OfficialLoggingInterceptor : LoggingInterceptor("OfficialLoggingInterceptor")
