/*
 * Holds a user's profile: id, mobile, avatar, wxName, unionId and four attribute slots. Only
 * avatar can be reassigned after construction.
 */
package com.brimevex.carrental.api.entity

class UserInfo(val id:String, val mobile:String?, var avatar:String?, val unionId:String?,
                    private val nickname:String?, val wxName:String?,
                    private val attr1:String?, private val attr2:String?, private val attr3:String?, private val attr4:String?) {
    /**
     * Builds a user known only by id, with every other field null.
     */
    constructor(id: String) : this(id,null, null, null, null, null, null,
    null, null, null)

}
