package repository

/**
 * Built by the DI; nothing uses it yet (the database has no country table).
 */
class CountryDataRepository
