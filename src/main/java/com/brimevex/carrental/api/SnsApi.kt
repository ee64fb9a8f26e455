package com.brimevex.carrental.api

/**
 * Retrofit service for social accounts. UserManager holds one; no call is made through it.
 */
interface SnsApi
