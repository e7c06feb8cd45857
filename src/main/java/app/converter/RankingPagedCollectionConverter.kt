/*
 * Reshapes a ranking response whose first key is meta and whose second key holds the entry array
 * into an object with ranking_meta, pagination and items. It then parses that object with Moshi
 * using the full type given by the factory.
 */
package app.converter

import com.squareup.moshi.Moshi

import okhttp3.ResponseBody

import java.lang.reflect.Type

import org.json.JSONObject

import retrofit2.Converter

class RankingPagedCollectionConverter<T>(val moshi: Moshi, val type: Type) :
    Converter<ResponseBody, T?> {
    override fun convert(value: ResponseBody): T? {
        val root = JSONObject(value.string())
        val itemKeys = root.names()

        // Test for expected key ordering
        if (itemKeys == null || itemKeys.length() <= 1 || itemKeys.getString(0) != "meta") {
            return null
        }

        val rankingCollection = JSONObject()
        val rankingMeta = JSONObject()

        val rootMeta = root.get("meta")
        if (rootMeta is JSONObject) {
            // Optional properties
            if (!rootMeta.isNull("linked_participant")) rankingMeta.put(
                "linked_participant",
                rootMeta.get("linked_participant")
            )
            if (!rootMeta.isNull("linked_participant_link")) rankingMeta.put(
                "linked_participant_link",
                rootMeta.getString("linked_participant_link")
            )

            // getJSONObject throws if meta has no pagination object; when meta is not an object,
            // pagination is left out but ranking_meta is still written as an empty object.
            rankingCollection.put("pagination", rootMeta.getJSONObject("pagination"))
        }
        rankingCollection.put("ranking_meta", rankingMeta)

        // We expect "entries" to be the second key, but it's a dynamic list
        val entries = itemKeys.getString(1)
        // For example, {"meta":{...},"results":[...]} puts the results array under items; this
        // relies on names() returning keys in the response's order.
        rankingCollection.put("items", root.getJSONArray(entries))

        return moshi.adapter<T>(type).nullSafe().fromJson(rankingCollection.toString())
    }
}
