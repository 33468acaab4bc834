/*
 * Orders TravelInformationModel items by name; compareValues sorts a null name first.
 */
package com.honeywell.honevents.Adapters

import unnamed.TravelInformationModel

class TravelNameComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as TravelInformationModel).name, (second as TravelInformationModel).name)
    }
}
