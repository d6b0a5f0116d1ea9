/*
 * Declares the settable rich-text props, including content nodes, mode and text-selection colors.
 */
package uts.sdk.modules.DCloudUniRichText

interface RichTextProps1 {
    var nodes: Any
    var mode: String
    var selectable: Boolean
    var selectionBackgroundColor: String
    var selectionHandleColor: String
}
