/*
 * Holds a bind flag and a union string, which default to false and null.
 */
package com.brimevex.carrental.api.entity

class WxBindDetail(val bind:Boolean = false, val union:String? = null)
