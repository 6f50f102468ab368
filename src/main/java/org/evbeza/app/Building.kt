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

/** The name that the list and the detail screen show, with their fallback for a blank one. */
val Building.displayName: String get() = name.ifBlank { "Unbenanntes Objekt" }

/**
 * Place, country, price and status as one line. Blank fields are dropped so no empty separators
 * appear. For example, "Berlin", "", "1 Mio", "" gives "Berlin · 1 Mio".
 */
val Building.meta: String get() = listOf(ort, land, preis, status).filter { it.isNotBlank() }.joinToString(" · ")

/** The description that the list and the detail screen show, with their fallback for a blank one. */
val Building.displayDescription: String get() = beschreibung.ifBlank { "Noch keine Beschreibung vorhanden." }
