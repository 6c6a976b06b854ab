/*
 * Page of social duas together with a non-null nextImage string.
 */
package com.ralvoria.salam.framework.api.entity

class SocialDuaListResponse(val socialDuaList: List<SocialDua>, val nextImage: String)
