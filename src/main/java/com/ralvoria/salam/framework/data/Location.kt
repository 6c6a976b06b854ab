/*
 * Holds one place record read from JSON by Gson, where each SerializedName maps a snake_case key
 * such as phone_number onto a camelCase property. Every parameter has a default, so Kotlin emits a
 * no-argument constructor that Gson can use, and any key absent from the JSON keeps its default.
 */
package com.ralvoria.salam.framework.data

import com.google.gson.annotations.SerializedName

/**
 * Only image and distance are var, so code can change them on an existing instance. Because data
 * class equality and hashCode include every constructor property, changing either one also changes
 * how that instance compares.
 */
data class Location (

    val id: Long = 0,
    val area: Long? = 0,
    val category: Long? = 0,
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val name: String? = "",
    val address: String? = "",
    var image: String? = "",
    @SerializedName("phone_number") val phoneNumber: String? = "",
    val website: String? = "",
    val rating: Double? = 0.0,
    @SerializedName("opening_hour") val openingHours: String? = "",
    val description: String? = "",
    val lang: String? = "",
    @SerializedName("parent_location") val parentLocation: Long? = 0,
    @SerializedName("place_google_id") val placeGoogleId: String? = "",
    @SerializedName("created_at") val createdAt: String? = "",
    @SerializedName("updated_at") val updatedAt: String? = "",
    var distance: Float = 0f,
    @SerializedName("google_image") val googleImage: String? = "",
    @SerializedName("author_name") val authorName: String? = "",
    @SerializedName("author_profile_url") val authorProfileUrl: String? = "",
    @SerializedName("category_label") val categoryLabel: String? = "",
    @SerializedName("category_icon") val categoryIcon: String? = "",
    @SerializedName("category_pin") val categoryPin: String? = "",
    @SerializedName("parent_area") val parentArea: Long? = 0

)
