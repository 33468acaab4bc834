@file:JvmName("CollectionsKt")

package kotlin.collections

import java.util.ArrayList

import kotlin.ranges.IntRange
import kotlin.sequences.Sequence
import kotlin.text.MatchGroupCollection

import okio.ByteString

/** Adds all elements of the given [elements] iterable to this collection. */
public fun <T> MutableCollection<in T>.c(elements: Iterable<T>): Unit {
	addAll(elements)
}

/**
 * Adds all elements of the given [elements] sequence to this collection.
 */
public fun <T> MutableCollection<in T>.d(elements: Sequence<T>): Unit {
	addAll(elements)
}

/** Adds all elements of the given [elements] array to this collection. */
public fun <T> MutableCollection<in T>.e(elements: Array<out T>): Unit {
	addAll(elements)
}

/** Searches this sorted list for the [key] using the binary search algorithm over the whole list. */
public fun List<ByteString>.f(key: ByteString): Int {
	// The list must already be sorted ascending. A missing key gives -(insertion point) - 1, for
	// example -3 when it belongs at index 2.
	return binarySearch(key)
}

/** Returns the size of this iterable if it is known, or 10 otherwise. */
public fun <T> Iterable<T>.g(): Int {
	// Only a Collection reports its size; any other iterable gives 10.
	return collectionSizeOrDefault(10)
}

/** Returns a list containing all elements except the last one. */
public fun <T> List<T>.h(): List<T> {
	// An empty list gives an empty list rather than throwing.
	return dropLast(1)
}

/**
 * Returns the first element, or `null` if the set is empty.
 */
public fun <T> Set<T>.i(): T? {
	// "First" follows the set's iteration order.
	return firstOrNull()
}

/** Returns the range of valid indices for the specified MatchGroupCollection. */
public fun MatchGroupCollection.j(): IntRange {
	return indices
}

/** Appends the elements to the [builder] using the [separator]. */
public fun <T> Iterable<T>.k(
		builder: StringBuilder,
		separator: String
): Appendable {
	return joinTo(builder, separator)
}

/**
 * Creates a string from all the elements using the given [separator], [prefix], [postfix] and [transform].
 * Set bits of [defaultMask] select the default separator (1), prefix (2), postfix (4), limit (8) or transform (32).
 */
public fun <T> Iterable<T>.l(
		separator: String?,
		prefix: String?,
		postfix: String?,
		transform: kotlin.Function1<T, CharSequence>?,
		defaultMask: Int
): String {
	// When a bit is clear, its argument is read with !!, so a null there throws
	// NullPointerException. Without bit 8 the limit is 0, so a non-empty iterable yields only
	// prefix, "..." and postfix. With defaultMask = 47, [a, b] gives "a, b".
	return joinToString(
			if ((defaultMask and 1) != 0) ", " else separator!!,
			if ((defaultMask and 2) != 0) "" else prefix!!,
			if ((defaultMask and 4) != 0) "" else postfix!!,
			if ((defaultMask and 8) != 0) -1 else 0,
			"...",
			if ((defaultMask and 32) != 0) null else transform)
}

/** Returns the smallest element or `null` if the list is empty. */
public fun <T : Comparable<T>> ArrayList<T>.m(): T? {
	return minOrNull()
}

/** Removes all elements from this iterable that match the given [predicate]. */
public fun <T> MutableIterable<T>.n(predicate: kotlin.Function1<T, Boolean>): Unit {
	removeAll(predicate)
}

/** Removes all elements from this list that match the given [predicate]. */
public fun <T> MutableList<T>.o(predicate: kotlin.Function1<T, Boolean>): Unit {
	removeAll(predicate)
}

/** Removes the first element from an arraylist and returns it. */
public fun <T> ArrayList<T?>.p(): T? {
	// Throws NoSuchElementException on an empty list.
	return removeFirst()
}

/** Retains only the elements in this set that match the given [predicate]. */
public fun <T> MutableSet<T>.q(predicate: kotlin.Function1<T, Boolean>): Unit {
	retainAll(predicate)
}

/** Returns the single element of this collection, or throws if it is empty or has more than one element. */
public fun <T> Collection<T>.r(): T {
	// Throws NoSuchElementException when empty and IllegalArgumentException when there is more
	// than one element.
	return single()
}

/** Returns a [FloatArray] containing all of the elements of this list. */
public fun List<Float>.s(): FloatArray {
	return toFloatArray()
}

/** Returns an [IntArray] containing all of the elements of this list. */
public fun List<Int>.t(): IntArray {
	return toIntArray()
}

/** Returns a [LongArray] containing all of the elements of this list. */
public fun List<Long>.u(): LongArray {
	return toLongArray()
}

/** Returns a list of pairs built from the elements of this iterable and the [other] list with the same index. */
public fun <T, R> Iterable<T>.v(other: ArrayList<R>): List<Pair<T, R>> {
	// The result is as long as the shorter side, so three elements zipped with two give two pairs.
	return zip(other)
}
