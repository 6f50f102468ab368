package org.evbeza.app

/** One row of the Supabase `buildings` table, as SupabaseApi.loadBuildings parses it. */
data class Building(
    val id: Long,
    val name: String,
    val ort: String,
    val land: String,
    val preis: String,
    val beschreibung: String,
    val status: String,
    val bildUrl: String,
    val link: String,
    val latitude: Double?,
    val longitude: Double?
)
