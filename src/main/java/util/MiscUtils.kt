/*
 * Collects unrelated helpers: a base class that checks a metadata buffer and then hands it to a
 * subclass decoder, plus static helpers that build records, save and send reports, build date
 * patterns, request subscriptions, put binders into bundles, parse FLAC frame headers, merge
 * coroutine contexts, size hash maps and link debug frames. Most helpers are independent. The
 * chains inside the file are that reportWithKey builds a message and passes it to asyncReport, and
 * that readFrameHeader calls getSampleCount to read the block size. The only state they share is
 * the cached reflective Method used by putBinder.
 */
package util

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import binder.BundleBinder
import callbacks.ClickCallback
import com.google.android.exoplayer2.metadata.Metadata
import config.GlobalConfig
import coroutines.CoroutineContexts
import coroutines.ExecutionContext
import coroutines.Resumable
import app.common.TimedValue
import dispatch.ContextFolds
import dispatch.DispatchedJob
import dispatch.UndispatchedJob
import dispatch.UndispatchedKey
import engine.EngineCompat
import environment.Environment
import flac.SampleNumber
import flac.StreamInfo
import frames.FrameDebug
import app.text.IndexOfAnyFunction
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Ref
import media.ByteReader
import media.MediaLog
import media.MediaUtil
import payload.Payload
import ranges.BoundedRange
import ranges.IndexRange
import record.Record
import record.RecordKey
import report.ReportBuilder
import spans.IndexedClickableSpan
import tuples.ValuePair

abstract class MiscUtils {
    /**
     * Rejects buffers that are not array-backed or do not start at position 0 with array offset 0,
     * so subclasses can index the backing array directly. A value carrying the Integer.MIN_VALUE
     * flag yields null without calling the subclass.
     */
    fun decodeMetadata(timedValue: TimedValue): Metadata? {
        val data = timedValue.data
        AppUtils.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return if (timedValue.hasFlag(Integer.MIN_VALUE)) null else decodeMetadataBody(timedValue, data)
    }

    /**
     * Called only after decodeMetadata has checked the buffer's layout and flag.
     */
    abstract fun decodeMetadataBody(timedValue: TimedValue, byteBuffer: ByteBuffer): Metadata?

    companion object {
        @JvmField
        var cashierMethod: Method? = null

        // Filled on the first successful reflective lookup in putBinder and reused afterwards; it
        // stays null if the lookup fails, so the next call tries again.
        @JvmField
        var putIBinderMethod: Method? = null

        @JvmStatic
        fun createCashierMethod(): Record? = try {
            val currentTimeMillis = System.currentTimeMillis()
            val recordKey = RecordKey(Environment.get().getKey())
            val environment = Environment.get()
            val sequence: Long
            // The sequence read is done while holding the SequenceStore class lock, so concurrent
            // callers of this lock read the store one at a time.
            synchronized(SequenceStore::class.java) {
                sequence = CommonUtils.readSequence(environment.context, "alipay_cashier_ap_seq_v")
            }
            // The Long sequence is narrowed through Int to Short, so large values wrap: 70000
            // becomes 4464.
            Record.create("NP", currentTimeMillis, recordKey, sequence.toInt().toShort(), Payload())
        } catch (e: Exception) {
            try {
                Record.create("EX", 0L, RecordKey(""), 0.toShort(), Payload())
            } catch (e2: Exception) {
                null
            }
        }

        @JvmStatic
        @Synchronized
        fun asyncReport(context: Context?, str: String?, str2: String?) {
            // A null context does nothing at all. An empty or null message is not saved, but the
            // background ReportTask thread is still started.
            context?.also {
                if (!TextUtils.isEmpty(str)) {
                    AppUtils.saveReport(context, str, str2)
                }
                Thread(ReportTask(str, context)).start()
            }
        }

        @JvmStatic
        fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            // Style codes 0 to 3 follow the java.text.DateFormat order FULL, LONG, MEDIUM, SHORT.
            // Any other code throws.
            val dateFormatString: String = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }

            val dateTimeFormatString: String = when (timeStyle) {
                // FULL and LONG time styles share one pattern that includes the time zone.
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }

            // Date and time parts are joined by one space, so styles (2, 3) give "MMM d, yyyy h:mm
            // a" in the US locale.
            val builder = StringBuilder()
            builder.append(dateFormatString).append(" ").append(dateTimeFormatString)
            return SimpleDateFormat(builder.toString(), Locale.US)
        }

        @JvmStatic
        @Synchronized
        fun reportWithKey(context: Context?, builder: ReportBuilder?, str: String?, str2: String?) {
            // All three of context, builder and key must be non-null. Calling asyncReport here
            // re-enters the same companion lock, which is allowed because the lock is reentrant.
            if (context != null && builder != null && str != null) {
                asyncReport(context, builder.build(str), str2)
            }
        }

        @JvmStatic
        @Synchronized
        fun statSubscribe(context: Context?, event: String?): Boolean {
            CommonUtils.logDebug("mspl", "stat sub $event")
            // The engine variant passed to EngineCompat depends on the global altMode flag.
            val serviceCompat = if (GlobalConfig.getInstance().altMode) EngineCompat(2) else EngineCompat(3)
            try {
                // A non-null result counts as success and marks the event as subscribed. A null
                // result, or any Throwable, which is logged, returns false.
                val result = serviceCompat.request(null, context, event)
                if (result != null) {
                    AppUtils.markSubscribed(context, event)
                    return true
                }
            } catch (t: Throwable) {
                CommonUtils.logError(t)
            }
            return false
        }

        @JvmStatic
        fun putBinder(bundle: Bundle, key: String?, binder: BundleBinder?) {
            // From API level 18 the public Bundle.putBinder is used directly.
            if (MediaUtil.sdkLevel >= 18) {
                bundle.putBinder(key, binder)
            } else {
                // Older platforms only expose the hidden putIBinder method, reached via reflection.
                val method = putIBinderMethod ?: try {
                    Bundle::class.java.getMethod("putIBinder", String::class.java, IBinder::class.java).also {
                        putIBinderMethod = it
                        it.isAccessible = true
                    }
                } catch (e: NoSuchMethodException) {
                    MediaLog.logFailure("Failed to retrieve putIBinder method", e)
                    MediaLog.flushLog()
                    // The binder is not stored and the cache stays empty.
                    return
                }
                try {
                    // Failures while invoking are logged and swallowed, so the caller is not told
                    // that the binder was not put.
                    method.invoke(bundle, key, binder)
                } catch (e: InvocationTargetException) {
                    MediaLog.logFailure("Failed to invoke putIBinder via reflection", e)
                    MediaLog.flushLog()
                } catch (e: IllegalAccessException) {
                    MediaLog.logFailure("Failed to invoke putIBinder via reflection", e)
                    MediaLog.flushLog()
                } catch (e: IllegalArgumentException) {
                    MediaLog.logFailure("Failed to invoke putIBinder via reflection", e)
                    MediaLog.flushLog()
                }
            }
        }

        @JvmStatic
        fun readFrameHeader(data: ByteReader, streamInfo: StreamInfo, frameStartMarker: Int, sampleNumber: SampleNumber): Boolean {
            // The reader moves forward as fields are read and is not rewound on a false return, so
            // callers must restore the position themselves. The start position is kept for the CRC
            // check.
            val frameStartPosition = data.position
            val header = data.readUnsignedInt()
            // The top 16 bits are the sync code plus the blocking-strategy bit, and they must
            // equal the caller's marker exactly. Bits 15..12, 11..8, 7..4 and 3..1 hold the block
            // size, sample rate, channel and sample size codes, and bit 0 is reserved.
            val marker = header ushr 16
            if (marker != frameStartMarker.toLong()) {
                return false
            }
            val isBlockSizeVariable = (marker and 1L) == 1L
            val blockSizeKey = (header shr 12 and 0xfL).toInt()
            val sampleRateKey = (header shr 8 and 0xfL).toInt()
            val channelAssignment = (header shr 4 and 0xfL).toInt()
            val bitsPerSampleKey = (header shr 1 and 7L).toInt()
            val reservedBitSet = (header and 1L) == 1L
            // Codes 0 to 7 mean code + 1 independent channels. Codes 8 to 10 are stereo modes and
            // are valid only for a 2-channel stream, so a stereo stream accepts 1, 8, 9 or 10.
            val channelsMatch = if (channelAssignment <= 7) {
                channelAssignment == streamInfo.channels - 1
            } else {
                channelAssignment <= 10 && streamInfo.channels == 2
            }
            // A sample-size code of 0 is accepted with any stream, and any other code must match
            // the stream's code. A set reserved bit rejects the frame.
            if (!channelsMatch || !(bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleKey) || reservedBitSet) {
                return false
            }
            val number = try {
                // A malformed UTF-8-style coded number rejects the frame instead of throwing.
                data.readUtf8EncodedLong()
            } catch (e: NumberFormatException) {
                return false
            }
            // With fixed block size the coded value is a frame index, so frame 3 with maxBlockSize
            // 4096 gives sample 12288. With variable block size it already is the sample number.
            sampleNumber.value = if (!isBlockSizeVariable) number * streamInfo.maxBlockSize else number
            val blockSize = getSampleCount(blockSizeKey, data)
            if (blockSize == -1 || blockSize > streamInfo.maxBlockSize) {
                return false
            }
            // Code 0 takes the rate from stream info. Codes 1 to 11 must match the stream's code,
            // 12 reads kHz in one byte, 13 reads Hz in two bytes, 14 reads tens of Hz in two
            // bytes, and 15 is rejected.
            if (sampleRateKey != 0) {
                if (sampleRateKey <= 11) {
                    if (sampleRateKey != streamInfo.sampleRateKey) {
                        return false
                    }
                } else {
                    val sampleRate = streamInfo.sampleRate
                    if (sampleRateKey == 12) {
                        if (data.readUnsignedByte() * 1000 != sampleRate) {
                            return false
                        }
                    } else {
                        if (sampleRateKey > 14) {
                            return false
                        }
                        val value = data.readUnsignedShort()
                        if ((if (sampleRateKey == 14) value * 10 else value) != sampleRate) {
                            return false
                        }
                    }
                }
            }
            val expectedCrc = data.readUnsignedByte()
            val end = data.position
            val bytes = data.data
            // CRC-8 over the header bytes, excluding the CRC byte itself.
            var crc = 0
            for (index in frameStartPosition until end - 1) {
                crc = MediaUtil.crc8Table[crc xor (bytes[index].toInt() and 0xff)]
            }
            return expectedCrc == crc
        }

        @JvmStatic
        fun getSampleCount(blockSizeKey: Int, scratch: ByteReader): Int = when (blockSizeKey) {
            1 -> 192
            2, 3, 4, 5 -> 576 shl (blockSizeKey - 2)
            6 -> scratch.readUnsignedByte() + 1
            7 -> scratch.readUnsignedShort() + 1
            8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (blockSizeKey - 8)
            else -> -1
        }

        @JvmStatic
        fun mergeCoroutineContext(left: ExecutionContext, right: ExecutionContext, isNewCoroutine: Boolean): ExecutionContext {
            // Each fold reports whether its context holds an element that needs copying. If
            // neither does, a plain plus is enough.
            val leftPassThroughRemoval = left.fold(false, ContextFolds.HAS_COPYABLE) as Boolean
            val rightPassThroughRemoval = right.fold(false, ContextFolds.HAS_COPYABLE) as Boolean
            return if (!leftPassThroughRemoval && !rightPassThroughRemoval) {
                left.plus(right)
            } else {
                val removedRight = Ref.ObjectRef<ExecutionContext>()
                removedRight.element = right
                // The fold function receives the ref holding the right context and may replace it,
                // so the steps below read whatever it holds after the fold.
                val combinedNonPassThrough: ExecutionContext = left.fold(CoroutineContexts.EMPTY,
                    IndexOfAnyFunction(1, removedRight, isNewCoroutine)
                ) as ExecutionContext

                if (rightPassThroughRemoval) {
                    // Copyable elements still left on the right side are copied before the two
                    // halves are joined, with the right half added last.
                    removedRight.element = (removedRight.element as ExecutionContext).fold(CoroutineContexts.EMPTY, ContextFolds.COPY_ELEMENTS)
                }
                combinedNonPassThrough.plus(removedRight.element as ExecutionContext)
            }
        }

        @JvmStatic
        fun <K, V> singletonFirst(input: Map<K, V>): Map<K, V> {
            // Keeps only the first entry in the map's iteration order. An empty map makes next()
            // throw NoSuchElementException.
            val entry = input.iterator().next()
            return Collections.singletonMap(entry.key, entry.value)
        }

        @JvmStatic
        fun growCapacity(expectedSize: Int): Int {
            var capacity = expectedSize
            if (capacity >= 0) {
                if (capacity < 3) {
                    capacity++
                } else if (capacity < 1073741824) {
                    capacity = (capacity / 0.75f + 1.0f).toInt()
                } else {
                    capacity = Int.MAX_VALUE
                }
            }
            return capacity
        }

        @JvmStatic
        fun attachDebugProbe(continuation: Resumable, context: ExecutionContext, result: Any?): UndispatchedJob? {
            // A probe is attached only to a debuggable frame running in a context that holds the
            // undispatched key.
            if (continuation !is FrameDebug) return null
            if (context.get(UndispatchedKey.KEY) == null) return null
            // Walk up the caller frames until a dispatched frame or an undispatched completion is met.
            var debugCompletion: UndispatchedJob? = null
            var frame: FrameDebug = continuation
            // The loop stops with no result when it reaches a dispatched frame or a frame with no
            // caller.
            while (frame !is DispatchedJob) {
                frame = frame.callerFrame ?: break
                if (frame is UndispatchedJob) {
                    debugCompletion = frame
                    break
                }
            }
            debugCompletion?.let {
                // The found completion records the context and result as a pair, and the same
                // completion is returned.
                it.savedState.set(ValuePair(context, result))
            }
            return debugCompletion
        }
    }
}
