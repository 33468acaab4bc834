/*
 * Stateless helpers that join strings and numbers into Strings or StringBuilders, do small
 * arithmetic, and wrap Android canvas, inflation and bundle calls. The functions share no state,
 * and those that take a StringBuilder append to the caller's builder.
 */
package unnamed

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

object MiscUtils {
    /**
     * Returns the builder so callers can keep appending.
     */
    fun createBuilder(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)
    /**
     * The sum wraps on Int overflow before the block receives it.
     */
    fun addAndInvoke(a: Int, b: Int, block: (Int) -> Unit) = block(a + b)
    fun restoreCanvas(a: Int, canvas: Canvas, save: Int, b: Int) = canvas.restoreToCount(save)
    fun concatStrings(a: String, b: String, c: String) = a + b + c
    /**
     * For example, current 15, min 10, scale 2 and anchor 100 give (15 - 10) * 2 + 100 = 110.
     */
    fun scaleOffset(current: Float, min: Float, scale: Float, anchor: Float) = (current - min) * scale + anchor
    /**
     * Wraps on Int overflow; for example, "a" (hash 97), seed 3 and mul 31 give (97 + 3) * 31 =
     * 3100.
     */
    fun hashCombine(seed: Int, mul: Int, value: String) = (value.hashCode() + seed) * mul
    /**
     * Wraps modulo 2^64 on overflow.
     */
    fun multiplyULong(a: ULong, b: ULong) = a * b
    /**
     * With attach true and a non-null container, the view is added to container and container is
     * returned.
     */
    fun inflateView(parent: ViewGroup, layoutRes: Int, container: ViewGroup?, attach: Boolean, suid: String): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, container, attach)
    /**
     * Offset 1 gives the last element; 0 or an offset above the size throws
     * IndexOutOfBoundsException.
     */
    fun listFromEnd(offset: Int, list: List<*>) = list[list.size - offset]
    /**
     * Returns null when key is missing.
     */
    fun getBundleValue(bundle: Bundle, s1: String, s2: String, extra: String, key: String) = bundle.get(key)
    fun appendInt(num: Int, base: String) = StringBuilder(base).append(num).toString()
    fun appendIntString(num: Int, base: String, suffix: String) = StringBuilder(base).append(num).append(suffix).toString()
    fun appendIntStringInt(first: Int, base: String, mid: String, third: Int) =
        StringBuilder(base).append(first).append(mid).append(third).toString()
    fun appendLong(value: Long, base: String) = StringBuilder(base).append(value).toString()
    fun appendFragment(fragment: String, fm: Fragment, suffix: String) = StringBuilder(fragment).append(fm).append(suffix).toString()
    fun concatTwo(prefix: String, value: String): String = prefix + value
    fun concatThree(prefix: String, value: String, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()
    /**
     * Returns the builder's whole contents, not just the appended part, and the next five
     * functions behave the same.
     */
    fun appendCharAndGet(sb: StringBuilder, ch: Char, text: String): String =
        sb.append(ch).toString()
    fun appendIntChar(sb: StringBuilder, value: Int, ch: Char): String =
        sb.append(value).append(ch).toString()
    fun appendIntText(sb: StringBuilder, value: Int, suffix: String): String =
        sb.append(value).append(suffix).toString()
    fun appendLongText(sb: StringBuilder, value: Long, suffix: String): String =
        sb.append(value).append(suffix).toString()
    fun appendStringChar(sb: StringBuilder, value: String, ch: Char): String =
        sb.append(value).append(ch).toString()
    fun appendTwoStrings(sb: StringBuilder, first: String, second: String): String =
        sb.append(first).append(second).toString()
    /**
     * For example, count 3, prefix "n=" and suffix ";" give a builder holding "n=3;".
     */
    fun createBuilderIntStrings(count: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(count).append(suffix)
    fun createBuilderFromChars(arg1: CharSequence, mid: String, arg2: CharSequence, suffix: String, arg3: CharSequence): StringBuilder =
        StringBuilder().append(arg3)
    fun createBuilderWithFunction1(arg1: CharSequence, mid: String, block: (CharSequence?) -> Unit, suffix: String, arg2: CharSequence): StringBuilder =
        StringBuilder().append(arg2)
    fun createBuilderWithFunction2(arg1: CharSequence, mid: String, block: (CharSequence?, Int) -> Unit, suffix: String, arg2: CharSequence): StringBuilder =
        StringBuilder().append(arg2)
    fun createBuilderFrom(prefix: String): StringBuilder =
        StringBuilder().append(prefix)
    /**
     * Order is base, numA, middle, pad, suffix; for example, "x", 1, 2, "-", "!" give "x1-2!".
     */
    fun buildMixed(base: String, numA: Int, pad: Int, middle: String, suffix: String): StringBuilder =
        StringBuilder(base).append(numA).append(middle).append(pad).append(suffix)
    fun createBuilderPair(prefix: String, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(suffix)
}
