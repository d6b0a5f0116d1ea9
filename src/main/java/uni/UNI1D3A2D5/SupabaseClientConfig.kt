/*
 * Holds the URL and key for a Supabase client; both are required constructor arguments and are
 * marked @JsonNotNull.
 */
package uni.UNI1D3A2D5

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SupabaseClientConfig : UTSObject {
    @JsonNotNull
    open lateinit var supabaseUrl: String
    @JsonNotNull
    open lateinit var supabaseKey: String
    constructor(supabaseUrl: String, supabaseKey: String) : super() {
        this.supabaseUrl = supabaseUrl
        this.supabaseKey = supabaseKey
    }
}
