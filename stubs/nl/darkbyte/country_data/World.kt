// Stand-in for the country-data library (not served here): lookups over a built-in list of the ISO 3166 countries.
package nl.darkbyte.country_data

import nl.darkbyte.country_data.model.Continent
import nl.darkbyte.country_data.model.Country
import nl.darkbyte.country_data.model.Currency
import java.util.Locale

/**
 * This stub needs no init call, because the list loads on first use. The library must first be
 * initialised with a Context before its lookups work.
 */
object World {
    private val universe = Country("World", "xx", "xxx", Continent.UNIVERSE, 0)

    private val countryList: List<Country> by lazy {
        COUNTRIES.trim().lines().map { line ->
            val (alpha2, alpha3, continent, name) = line.split(' ', limit = 4)
            Country(name, alpha2.lowercase(), alpha3.lowercase(), Continent.values().first { it.id == continent }, 0)
        }.sortedBy { it.name }
    }

    /** Each country's currency as the platform's ISO 4217 data gives it; countries without one are left out. */
    private val currencyList: Map<String, Currency> by lazy {
        countryList.mapNotNull { country ->
            val locale = Locale("", country.alpha2)
            val currency = runCatching { java.util.Currency.getInstance(locale) }.getOrNull() ?: return@mapNotNull null
            Currency(country.alpha2, currency.getDisplayName(Locale.ENGLISH), currency.currencyCode, currency.getSymbol(locale))
        }.associateBy { it.country }
    }

    fun getAllCountries(): List<Country> = countryList

    fun getAllCurrencies(): List<Currency> = currencyList.values.toList()

    fun getCountryFrom(code: String): Country =
        countryList.firstOrNull { it.alpha2.equals(code, true) || it.alpha3.equals(code, true) } ?: universe
}

// alpha-2, alpha-3, continent id, English short name
private const val COUNTRIES = """
AD AND EU Andorra
AE ARE AS United Arab Emirates
AF AFG AS Afghanistan
AG ATG NA Antigua and Barbuda
AI AIA NA Anguilla
AL ALB EU Albania
AM ARM AS Armenia
AO AGO AF Angola
AQ ATA AN Antarctica
AR ARG SA Argentina
AS ASM OC American Samoa
AT AUT EU Austria
AU AUS OC Australia
AW ABW NA Aruba
AX ALA EU Åland Islands
AZ AZE AS Azerbaijan
BA BIH EU Bosnia and Herzegovina
BB BRB NA Barbados
BD BGD AS Bangladesh
BE BEL EU Belgium
BF BFA AF Burkina Faso
BG BGR EU Bulgaria
BH BHR AS Bahrain
BI BDI AF Burundi
BJ BEN AF Benin
BL BLM NA Saint Barthélemy
BM BMU NA Bermuda
BN BRN AS Brunei
BO BOL SA Bolivia
BQ BES NA Caribbean Netherlands
BR BRA SA Brazil
BS BHS NA Bahamas
BT BTN AS Bhutan
BV BVT AN Bouvet Island
BW BWA AF Botswana
BY BLR EU Belarus
BZ BLZ NA Belize
CA CAN NA Canada
CC CCK AS Cocos (Keeling) Islands
CD COD AF DR Congo
CF CAF AF Central African Republic
CG COG AF Congo
CH CHE EU Switzerland
CI CIV AF Côte d'Ivoire
CK COK OC Cook Islands
CL CHL SA Chile
CM CMR AF Cameroon
CN CHN AS China
CO COL SA Colombia
CR CRI NA Costa Rica
CU CUB NA Cuba
CV CPV AF Cape Verde
CW CUW NA Curaçao
CX CXR AS Christmas Island
CY CYP EU Cyprus
CZ CZE EU Czechia
DE DEU EU Germany
DJ DJI AF Djibouti
DK DNK EU Denmark
DM DMA NA Dominica
DO DOM NA Dominican Republic
DZ DZA AF Algeria
EC ECU SA Ecuador
EE EST EU Estonia
EG EGY AF Egypt
EH ESH AF Western Sahara
ER ERI AF Eritrea
ES ESP EU Spain
ET ETH AF Ethiopia
FI FIN EU Finland
FJ FJI OC Fiji
FK FLK SA Falkland Islands
FM FSM OC Micronesia
FO FRO EU Faroe Islands
FR FRA EU France
GA GAB AF Gabon
GB GBR EU United Kingdom
GD GRD NA Grenada
GE GEO AS Georgia
GF GUF SA French Guiana
GG GGY EU Guernsey
GH GHA AF Ghana
GI GIB EU Gibraltar
GL GRL NA Greenland
GM GMB AF Gambia
GN GIN AF Guinea
GP GLP NA Guadeloupe
GQ GNQ AF Equatorial Guinea
GR GRC EU Greece
GS SGS AN South Georgia and the South Sandwich Islands
GT GTM NA Guatemala
GU GUM OC Guam
GW GNB AF Guinea-Bissau
GY GUY SA Guyana
HK HKG AS Hong Kong
HM HMD AN Heard Island and McDonald Islands
HN HND NA Honduras
HR HRV EU Croatia
HT HTI NA Haiti
HU HUN EU Hungary
ID IDN AS Indonesia
IE IRL EU Ireland
IL ISR AS Israel
IM IMN EU Isle of Man
IN IND AS India
IO IOT AS British Indian Ocean Territory
IQ IRQ AS Iraq
IR IRN AS Iran
IS ISL EU Iceland
IT ITA EU Italy
JE JEY EU Jersey
JM JAM NA Jamaica
JO JOR AS Jordan
JP JPN AS Japan
KE KEN AF Kenya
KG KGZ AS Kyrgyzstan
KH KHM AS Cambodia
KI KIR OC Kiribati
KM COM AF Comoros
KN KNA NA Saint Kitts and Nevis
KP PRK AS North Korea
KR KOR AS South Korea
KW KWT AS Kuwait
KY CYM NA Cayman Islands
KZ KAZ AS Kazakhstan
LA LAO AS Laos
LB LBN AS Lebanon
LC LCA NA Saint Lucia
LI LIE EU Liechtenstein
LK LKA AS Sri Lanka
LR LBR AF Liberia
LS LSO AF Lesotho
LT LTU EU Lithuania
LU LUX EU Luxembourg
LV LVA EU Latvia
LY LBY AF Libya
MA MAR AF Morocco
MC MCO EU Monaco
MD MDA EU Moldova
ME MNE EU Montenegro
MF MAF NA Saint Martin
MG MDG AF Madagascar
MH MHL OC Marshall Islands
MK MKD EU North Macedonia
ML MLI AF Mali
MM MMR AS Myanmar
MN MNG AS Mongolia
MO MAC AS Macao
MP MNP OC Northern Mariana Islands
MQ MTQ NA Martinique
MR MRT AF Mauritania
MS MSR NA Montserrat
MT MLT EU Malta
MU MUS AF Mauritius
MV MDV AS Maldives
MW MWI AF Malawi
MX MEX NA Mexico
MY MYS AS Malaysia
MZ MOZ AF Mozambique
NA NAM AF Namibia
NC NCL OC New Caledonia
NE NER AF Niger
NF NFK OC Norfolk Island
NG NGA AF Nigeria
NI NIC NA Nicaragua
NL NLD EU Netherlands
NO NOR EU Norway
NP NPL AS Nepal
NR NRU OC Nauru
NU NIU OC Niue
NZ NZL OC New Zealand
OM OMN AS Oman
PA PAN NA Panama
PE PER SA Peru
PF PYF OC French Polynesia
PG PNG OC Papua New Guinea
PH PHL AS Philippines
PK PAK AS Pakistan
PL POL EU Poland
PM SPM NA Saint Pierre and Miquelon
PN PCN OC Pitcairn Islands
PR PRI NA Puerto Rico
PS PSE AS Palestine
PT PRT EU Portugal
PW PLW OC Palau
PY PRY SA Paraguay
QA QAT AS Qatar
RE REU AF Réunion
RO ROU EU Romania
RS SRB EU Serbia
RU RUS EU Russia
RW RWA AF Rwanda
SA SAU AS Saudi Arabia
SB SLB OC Solomon Islands
SC SYC AF Seychelles
SD SDN AF Sudan
SE SWE EU Sweden
SG SGP AS Singapore
SH SHN AF Saint Helena
SI SVN EU Slovenia
SJ SJM EU Svalbard and Jan Mayen
SK SVK EU Slovakia
SL SLE AF Sierra Leone
SM SMR EU San Marino
SN SEN AF Senegal
SO SOM AF Somalia
SR SUR SA Suriname
SS SSD AF South Sudan
ST STP AF São Tomé and Príncipe
SV SLV NA El Salvador
SX SXM NA Sint Maarten
SY SYR AS Syria
SZ SWZ AF Eswatini
TC TCA NA Turks and Caicos Islands
TD TCD AF Chad
TF ATF AN French Southern Territories
TG TGO AF Togo
TH THA AS Thailand
TJ TJK AS Tajikistan
TK TKL OC Tokelau
TL TLS AS Timor-Leste
TM TKM AS Turkmenistan
TN TUN AF Tunisia
TO TON OC Tonga
TR TUR AS Turkey
TT TTO NA Trinidad and Tobago
TV TUV OC Tuvalu
TW TWN AS Taiwan
TZ TZA AF Tanzania
UA UKR EU Ukraine
UG UGA AF Uganda
UM UMI OC United States Minor Outlying Islands
US USA NA United States
UY URY SA Uruguay
UZ UZB AS Uzbekistan
VA VAT EU Vatican City
VC VCT NA Saint Vincent and the Grenadines
VE VEN SA Venezuela
VG VGB NA British Virgin Islands
VI VIR NA United States Virgin Islands
VN VNM AS Vietnam
VU VUT OC Vanuatu
WF WLF OC Wallis and Futuna
WS WSM OC Samoa
YE YEM AS Yemen
YT MYT AF Mayotte
ZA ZAF AF South Africa
ZM ZMB AF Zambia
ZW ZWE AF Zimbabwe
"""
