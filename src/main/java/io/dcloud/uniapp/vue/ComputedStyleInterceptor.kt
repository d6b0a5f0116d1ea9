/*
 * Bundles a list of style property names, a string map of computed style values, and a flag for
 * filtering by those names, all set by the constructor.
 */
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class ComputedStyleInterceptor {

  open lateinit var properties: UTSArray<String>

  open lateinit var reactiveComputedStyle: Map<String, String>

  open var filterProperties: Boolean = true

  /**
   * Callers may omit filterProperties, in which case it stays true.
   */
  constructor(properties: UTSArray<String>, reactiveComputedStyle: Map<String, String>, filterProperties: Boolean = true) {
    this.properties = properties;
    this.reactiveComputedStyle = reactiveComputedStyle;
    this.filterProperties = filterProperties;
  }
}
