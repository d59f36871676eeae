// Stand-in for the uni-app x runtime (io.dcloud.uts): gson's TypeToken under the runtime's name.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
