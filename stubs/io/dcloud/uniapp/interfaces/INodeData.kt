// Stand-in for DCloud's uni-app x runtime: the data of a page node that an element is made from (its tag).
package io.dcloud.uniapp.interfaces

open class INodeData(val tag: String)
