/*
 * Plain holder for a nullable selected area id.
 */
package com.ralvoria.salam.framework.data.local

data class MapSettingsData(var selectedAreaId:Long?) {

}
