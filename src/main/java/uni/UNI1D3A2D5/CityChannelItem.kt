/*
 * Data object for one city channel entry: a numeric id plus name, icon, theme and url strings.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CityChannelItem(@JsonNotNull
	open var id: Number, @JsonNotNull
	open var name: String, @JsonNotNull
	open var icon: String, @JsonNotNull
	open var theme: String, @JsonNotNull
	open var url: String) : UTSObject() {
}
