/*
 * Plays raw sound resources through one MediaPlayer, optionally repeating a clip after a delay.
 * doPlay resets the player, loads the resource and prepares it asynchronously; when looping, the
 * completion listener posts a delayed message that the main-looper handler turns back into doPlay.
 * The companion flag gates every instance, and close() releases the player so later doPlay calls
 * return at once.
 */
package com.valvanor.liveness.lib.utils

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message

class IMediaPlayer(context: Context?) {
    companion object {
        /**
         * Shared across instances and only writable through setPlayEnable, so disabling it on one
         * player blocks doPlay on all.
         */
        var isPlayEnable = true
            private set
    }

    /**
     * Gap before a looped clip restarts; each doPlay overwrites it and the handler reuses it.
     */
    private var delayMillis: Long = 0
    private val messageWhat = 1500

    private var context: Context? = null
    var mediaPlayer: MediaPlayer? = null
    var handler: Handler? = null

    private fun sendPlayMessage(path: Int) {
        handler?.let {
            val message = Message.obtain()
            message.what = messageWhat
            message.obj = path
            it.sendMessageDelayed(message, delayMillis)
        }
    }

    init {
        this.context = context
        mediaPlayer = MediaPlayer()
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    messageWhat -> {
                        // Replays the same resource with looping on and the stored delay, so the
                        // cycle runs until reset or close removes pending messages.
                        doPlay(msg.obj as Int, true, delayMillis)
                    }
                }
            }
        }
    }

    fun close() {
        handler?.removeMessages(messageWhat)
        context = null
        handler = null
        mediaPlayer?.let {
            it.reset()
            it.release()
            mediaPlayer = null
        }
    }

    /**
     * An id of -1 means no sound. Example: millis 1000 with loop true replays the clip one second
     * after each completion. Exceptions while opening or preparing are caught and dropped.
     */
    fun doPlay(id: Int, loop: Boolean, millis: Long) {
        if(this.mediaPlayer==null||id==-1||!isPlayEnable)
            return
        delayMillis = millis
        reset()
        try {
            val file: AssetFileDescriptor = context!!.resources.openRawResourceFd(id)
            mediaPlayer!!.setDataSource(file.fileDescriptor, file.startOffset, file.length)
            file.close()
            // Playback begins only once the asynchronous preparation completes.
            mediaPlayer!!.setOnPreparedListener { mediaPlayer!!.start() }
            if (loop) {
                mediaPlayer!!.setOnCompletionListener { sendPlayMessage(id) }
            } else {
                mediaPlayer!!.setOnCompletionListener(null)
            }
            mediaPlayer!!.prepareAsync()
        } catch (e: Exception) {
        }
    }

    fun reset() {
        handler?.removeMessages(messageWhat)
        mediaPlayer?.let{
            it.reset()
        }
    }

    /**
     * Disabling resets only this player; others stop accepting new doPlay calls but keep what is
     * already playing.
     */
    fun setPlayEnable(enable:Boolean){
        isPlayEnable = enable
        if(!enable) {
            reset()
        }
    }
}
