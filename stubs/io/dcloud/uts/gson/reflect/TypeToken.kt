// Stand-in for DCloud's UTS runtime (io.dcloud.uts.gson.reflect): the type capture of Gson, which has the same API.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
