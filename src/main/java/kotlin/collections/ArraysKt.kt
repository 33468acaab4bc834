@file:JvmName("ArraysKt")

package kotlin.collections

import kotlinx.coroutines.internal.Symbol

/** Sorts the elements before index [i] in ascending order. */
public fun LongArray.A(i: Int): Unit {
	// The end index is exclusive and must lie in 0..size, or an IndexOutOfBoundsException is
	// thrown. For [5, 1, 4, 2] and i = 3 the result is [1, 4, 5, 2].
	sort(0, i)
}

/** Sorts the elements before index [i] in descending order. */
public fun FloatArray.B(i: Int): Unit {
	// The range is sorted ascending and then reversed, so NaN values, which sort last, end up
	// first.
	sortDescending(0, i)
}

/** Sorts the elements before index [i] in descending order. */
public fun IntArray.C(i: Int): Unit {
	sortDescending(0, i)
}

/** Sorts the elements before index [i] in descending order. */
public fun LongArray.D(i: Int): Unit {
	sortDescending(0, i)
}

/** Returns a list of all elements sorted according to the [comparator]. */
public fun <T> Array<T?>.E(comparator: Comparator<in T?>): List<T?> {
	// sortedWith is stable, so elements the comparator calls equal keep their order. Null elements
	// are passed to the comparator as they are.
	return sortedWith(comparator)
}

/** Copies the range [from]..[to] of this array into the [destination] array at [destinationOffset]. */
public fun FloatArray.j(
		destination: FloatArray, destinationOffset: Int, from: Int, to: Int): Unit {
	// The to index is exclusive, so from = 1 and to = 3 copy two elements. An out-of-range index
	// on either array throws IndexOutOfBoundsException before anything is written.
	copyInto(destination, destinationOffset, from, to)
}

/** Copies the range [from]..[to] of this array into the [destination] array at [destinationOffset]. */
public fun IntArray.k(
		destination: IntArray, destinationOffset: Int, from: Int, to: Int): Unit {
	copyInto(destination, destinationOffset, from, to)
}

/** Copies the range [from]..[to] of this array into the [destination] array at [destinationOffset]. */
public fun LongArray.l(
		destination: LongArray, destinationOffset: Int, from: Int, to: Int): Unit {
	copyInto(destination, destinationOffset, from, to)
}

/** Copies the range [from]..[to] of this array into the [destination] array at [destinationOffset]. */
public fun <T> Array<T?>.m(
		destination: Array<T?>, destinationOffset: Int, from: Int, to: Int): Unit {
	copyInto(destination, destinationOffset, from, to)
}

/** Copies the range [from]..[to] of this array into the [destination] array at [destinationOffset]. */
public fun ShortArray.n(
		destination: ShortArray, destinationOffset: Int, from: Int, to: Int): Unit {
	copyInto(destination, destinationOffset, from, to)
}

/** Copies the range [from]..[to] of this array to the start of the [destination] array. */
public fun ByteArray.o(destination: ByteArray, from: Int, to: Int): Unit {
	// The destination offset is 0 here.
	copyInto(destination, startIndex = from, endIndex = to)
}

/** Copies the whole array into the [destination] array at [destinationOffset]. */
public fun FloatArray.p(destination: FloatArray, destinationOffset: Int): Unit {
	copyInto(destination, destinationOffset)
}

/**
 * Copies elements from the start of this array into the [destination] array.
 * Set bits of [defaultMask] select the default offset (2) or the default end index (8).
 */
public fun IntArray.q(
		destination: IntArray, destinationOffset: Int, to: Int, defaultMask: Int): Unit {
	// The source start is always 0. defaultMask = 10 (bits 2 and 8) copies the whole array to the
	// start of destination.
	val offset = if ((defaultMask and 2) != 0) 0 else destinationOffset
	val end = if ((defaultMask and 8) != 0) size else to
	copyInto(destination, offset, 0, end)
}

/** Copies the whole array into the [destination] array at [destinationOffset]. */
public fun LongArray.r(destination: LongArray, destinationOffset: Int): Unit {
	copyInto(destination, destinationOffset)
}

/**
 * Copies elements from the start of this array into the [destination] array.
 * Set bits of [defaultMask] select the default offset (2) or the default end index (8).
 */
public fun <T> Array<T?>.s(
		destination: Array<T?>, destinationOffset: Int, to: Int, defaultMask: Int): Unit {
	// As with the IntArray version, defaultMask = 10 copies the whole array to index 0 of
	// destination.
	val offset = if ((defaultMask and 2) != 0) 0 else destinationOffset
	val end = if ((defaultMask and 8) != 0) size else to
	copyInto(destination, offset, 0, end)
}

/** Returns this array as a [List], dropping the first 2 elements. */
public fun <T> Array<T?>.t(): List<T?> {
	// An array of two elements or fewer gives an empty list.
	return drop(2)
}

/** Fills the whole array with the specified [value]. */
public fun IntArray.u(value: Int): Unit {
	fill(value)
}

/** Fills the whole array with 0x80 in every byte. */
public fun LongArray.v(): Unit {
	fill(-9187201950435737472L)
}

/** Fills the whole array with the specified [value]. */
public fun Array<Any?>.w(value: Symbol): Unit {
	fill(value)
}

/** Appends the elements to the [buffer] enclosed in "<" and ">", using [transform] to convert each element. */
public fun <T> Array<T?>.x(buffer: StringBuilder, transform: kotlin.Function1<T?, CharSequence>): Unit {
	// The separator stays ", " and there is no limit, so [1, 2] with toString as transform gives
	// "<1, 2>".
	joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

/** Sorts the elements before index [i] in ascending order. */
public fun FloatArray.y(i: Int): Unit {
	sort(0, i)
}

/** Sorts the elements before index [i] in ascending order. */
public fun IntArray.z(i: Int): Unit {
	sort(0, i)
}
