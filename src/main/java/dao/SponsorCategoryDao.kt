package dao

import androidx.room.Dao

/** No queries: no repository uses it yet. */
@Dao
interface SponsorCategoryDao
