// Stand-in for the APK channel reader (Walle-style): reads the channel packed into the APK Signing Block.
package com.channel.reader.reader

import android.content.Context
import org.json.JSONObject
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ChannelUtil {
    private const val CHANNEL_BLOCK_ID = 0x71777777
    private const val SIG_BLOCK_MAGIC = "APK Sig Block 42"

    /** The channel written into the installed APK, or null when none was packed. */
    fun getChannelInfo(context: Context): String? {
        return try {
            RandomAccessFile(context.applicationInfo.sourceDir, "r").use { readChannel(it) }
        } catch (e: Exception) {
            null
        }
    }

    private fun readChannel(apk: RandomAccessFile): String? {
        // End of central directory: the last 22 bytes when the archive has no comment.
        val eocd = apk.length() - 22
        if (eocd < 0) return null
        val central = readLong(apk, eocd + 16, 4)
        // The signing block ends with its size (8 bytes) and the 16-byte magic just before the central directory.
        apk.seek(central - 16)
        val magic = ByteArray(16).also { apk.readFully(it) }
        if (String(magic, Charsets.US_ASCII) != SIG_BLOCK_MAGIC) return null
        val blockSize = readLong(apk, central - 24, 8)
        var pos = central - blockSize - 8 + 8
        val end = central - 24
        while (pos < end) {
            val pairLen = readLong(apk, pos, 8)
            val id = readLong(apk, pos + 8, 4).toInt()
            if (id == CHANNEL_BLOCK_ID) {
                val value = ByteArray((pairLen - 4).toInt())
                apk.seek(pos + 12)
                apk.readFully(value)
                return JSONObject(String(value, Charsets.UTF_8)).optString("channel").ifEmpty { null }
            }
            pos += 8 + pairLen
        }
        return null
    }

    private fun readLong(apk: RandomAccessFile, at: Long, size: Int): Long {
        val bytes = ByteArray(8)
        apk.seek(at)
        apk.readFully(bytes, 0, size)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).long
    }
}
