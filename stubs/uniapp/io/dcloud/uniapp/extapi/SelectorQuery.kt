// Stand-in for the uni-app x API uni.createSelectorQuery (the query itself is in io.dcloud.uniapp.framework.extapi).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.extapi.SelectorQuery

fun createSelectorQuery(): SelectorQuery = SelectorQuery()
