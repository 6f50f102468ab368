/*
 * Fetches every row of the buildings table from the project's REST endpoint, newest created_at
 * first, and maps each JSON object to a Building. The call blocks, so MainActivity runs it on its
 * worker thread. Missing configuration and any non-2xx status both end in an IllegalStateException
 * whose message the list screen shows.
 */
package org.evbeza.app

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray

object SupabaseApi {
    fun loadBuildings(): List<Building> {
        // The trailing slash is stripped so that joining the path below never produces a double
        // slash.
        val base = BuildConfig.SUPABASE_URL.trimEnd('/')
        val key = BuildConfig.SUPABASE_KEY
        // Refuse to run while the template placeholders are still configured
        if (base.contains("YOUR_PROJECT") || key.contains("YOUR_KEY") || base.isBlank() || key.isBlank()) {
            throw IllegalStateException("Supabase URL/Key fehlen in gradle.properties")
        }

        val url = URL("$base/rest/v1/buildings?select=*&order=created_at.desc")
        val connection = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            setRequestProperty("apikey", key)
            // The same key goes out both as the apikey header and as a bearer token.
            setRequestProperty("Authorization", "Bearer $key")
            setRequestProperty("Accept", "application/json")
            // Ten seconds each for connecting and reading; a timeout throws into the caller's
            // catch.
            connectTimeout = 10000
            readTimeout = 10000
        }

        // For an error status the error body is read instead, so the exception message can include
        // the server's reply.
        val stream = if (connection.responseCode in 200..299) connection.inputStream else connection.errorStream
        val body = stream.bufferedReader().use { it.readText() }
        if (connection.responseCode !in 200..299) {
            throw IllegalStateException("Supabase Fehler ${connection.responseCode}: $body")
        }

        // The body must be a JSON array; anything else makes this constructor throw.
        val rows = JSONArray(body)
        return buildList {
            for (i in 0 until rows.length()) {
                // optString gives "" and optLong gives 0 for missing fields, so blank means
                // absent. Coordinates become null when they are missing or JSON null, and the
                // screens use that to decide whether a marker is possible.
                val row = rows.getJSONObject(i)
                add(
                    Building(
                        id = row.optLong("id"),
                        name = row.optString("name"),
                        ort = row.optString("ort"),
                        land = row.optString("land"),
                        preis = row.optString("preis"),
                        beschreibung = row.optString("beschreibung"),
                        status = row.optString("status"),
                        bildUrl = row.optString("bild_url"),
                        link = row.optString("link"),
                        latitude = if (row.has("latitude") && !row.isNull("latitude")) row.optDouble("latitude") else null,
                        longitude = if (row.has("longitude") && !row.isNull("longitude")) row.optDouble("longitude") else null
                    )
                )
            }
        }
    }
}
