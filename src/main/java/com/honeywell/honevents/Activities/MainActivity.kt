package com.honeywell.honevents.Activities

/**
 * Maps a theme name to a string naming a mipmap resource. Any other name, including a different
 * letter case, gets the fallback message.
 */
private fun bgimage(default:String):String{

return when(default) {
    "Purple" -> "R.mipmap.bg_purple"
    "Blue" -> "R.mipmap.bg_blue"
    "Grey" -> "R.mipmap.bg_grey"
    else -> "There's nothing to download"
}
}
