// Stand-in for DCloud's uni-app x runtime: the native component type a module names when it registers an element.
package io.dcloud.uniapp.ui.component

open class ViewComponent<T>
