/*
 * Paired callbacks reporting that a Category was added or removed, possibly null.
 */
package com.honeywell.honevents.Adapters

import unnamed.Category

interface OnItemClickFilterCategory {

    fun onClickAdd(value: Category?)
    fun onClickRemove(value: Category?)

}
