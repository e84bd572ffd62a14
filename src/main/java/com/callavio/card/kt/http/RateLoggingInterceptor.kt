package com.callavio.card.kt.http

/** LoggingInterceptor of the grading service client. */
class RateLoggingInterceptor : LoggingInterceptor("RateLoggingInterceptor")
