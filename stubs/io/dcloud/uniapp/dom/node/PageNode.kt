// Stand-in for DCloud's uni-app x runtime: the page an element is made for.
package io.dcloud.uniapp.dom.node

import io.dcloud.uniapp.runtime.UniPage

open class PageNode(val page: UniPage)
