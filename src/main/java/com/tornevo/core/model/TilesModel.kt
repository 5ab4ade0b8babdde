/*
 * Groups a list of tiles with a theme, a tile span and the bottom menu and drawer entries from one
 * JSON object.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * isActive is read as an Int and tileSpan as a String.
 */
data class TilesModel(
	@SerializedName("is_active") val isActive: Int,
	@SerializedName("theme") val theme: String,
	@SerializedName("tile_span") val tileSpan: String,
	@SerializedName("tiles") val tiles: List<Tile>,
	@SerializedName("bottom_menu") val bottomMenu: List<BottomNavModel>,
	@SerializedName("nav_drawer") val navDrawer: List<NavDrawerModel>
)
