/*
 * Sorts countries by their name field, using compareValues.
 */
package app.country

import country.Country
import java.util.Comparator

internal class CountryNameComparator : Comparator<Country> {
    override fun compare(o1: Country, o2: Country): Int = compareValues(o1.name, o2.name)
}
