package app.player

import com.google.android.exoplayer2.MediaItem

/** The media item a player plays for a video URL. */
object VideoSource {
    @JvmStatic
    fun from(url: String): MediaItem = MediaItem.fromUri(url)
}
