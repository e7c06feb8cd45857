// Stands in for the event timing API and the SportID account API (which can't be had): the JSON it answers, computed from the data and the state.
package apiserver

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneOffset

/** A participant's race so far: the timing loops passed, with their times. */
class Run(val p: Obj, val race: Obj, val passed: List<Pair<Obj, Instant>>, val finished: Boolean, val state: String)

fun Obj.pick(vararg keys: String): Obj = keys.associateTo(LinkedHashMap()) { it to this[it] }

internal fun ApiServer.event(id: Long) = events.find { it.id() == id } ?: notFound()
internal fun ApiServer.racesOf(eventId: Long) = races.filter { it.long("event_id") == eventId }
internal fun ApiServer.race(eventId: Long, id: Long) = racesOf(eventId).find { it.id() == id } ?: notFound()
internal fun ApiServer.raceOf(p: Obj) = races.first { it.id() == p.long("race_id") }
internal fun ApiServer.eventIdOf(p: Obj) = raceOf(p).long("event_id")!!
internal fun ApiServer.participantsOf(eventId: Long) = participants.filter { eventIdOf(it) == eventId }
internal fun ApiServer.participant(eventId: Long, id: Long) = participantsOf(eventId).find { it.id() == id } ?: notFound()
internal fun ofEvent(list: List<Obj>, eventId: Long) = list.filter { it.long("event_id") == eventId }
internal fun ApiServer.linked(account: Obj, eventId: Long): Obj? =
    (account["linked"].obj()[eventId.toString()] as Number?)?.let { id -> participants.find { it.id() == id.toLong() } }

/** Times in the data are seconds after the race start; a start, stop or GPS passing replaces them. */
internal fun ApiServer.progress(p: Obj): Run {
    val race = raceOf(p)
    val loops = race.objs("timelines")
    val start = time(race["start"])
    val now = Instant.now()
    val times = (p["times"] as List<*>?).orEmpty()
    val manual = manualPassings[p.id()]
    val passed = loops.indices.mapNotNull { i ->
        val t = if (manual != null) manual[i] else (times.getOrNull(i) as Number?)?.let { start.plusSeconds(it.toLong()) }
        if (t != null && !t.isAfter(now)) loops[i] to t else null
    }
    val finished = loops.isNotEmpty() && passed.lastOrNull()?.first === loops.last()
    val state = when {
        finished -> "finished"
        p["dnf"] == true && manual == null && passed.size == times.size -> "did_not_finish"
        passed.isNotEmpty() -> "during"
        else -> "before"
    }
    return Run(p, race, passed, finished, state)
}

internal fun ApiServer.manual(p: Obj): MutableMap<Int, Instant> = manualPassings.getOrPut(p.id()) {
    val loops = raceOf(p).objs("timelines")
    progress(p).passed.associateTo(mutableMapOf()) { loops.indexOf(it.first) to it.second }
}

/** Runs of a race, best first: further along, then earlier at the last loop passed; retired ones last. */
internal fun ApiServer.ranked(race: Obj): List<Run> = participants.filter { it.long("race_id") == race.id() }.map { progress(it) }
    .sortedWith(compareBy({ it.state == "did_not_finish" }, { -it.passed.size }, { it.passed.lastOrNull()?.second ?: Instant.MAX },
        { (it.p["start_number"] as String?)?.toIntOrNull() ?: 0 }))

internal fun ApiServer.raceState(race: Obj, runs: List<Run> = ranked(race)) = when {
    Instant.now().isBefore(time(race["start"])) -> "before"
    runs.all { it.state == "finished" || it.state == "did_not_finish" } -> "after"
    else -> "during"
}

internal fun ApiServer.eventState(e: Obj): String {
    val states = racesOf(e.id()).map { raceState(it) }.toSet()
    return states.singleOrNull() ?: if (states.isEmpty()) "before" else "during"
}

internal fun ApiServer.eventJson(e: Obj, include: Set<String> = emptySet()): Obj {
    val out = LinkedHashMap(e)
    listOf("register_url", "website", "active_runner_count", "application").forEach { if (it !in include) out.remove(it) }
    val rs = racesOf(e.id())
    out["date_from"] = rs.minOfOrNull { time(it["start"]) }?.let(::iso)
    out["all_sports"] = rs.map { it["sport"] }.distinct()
    out["state"] = eventState(e)
    if ("active_runner_count" in include) out["active_runner_count"] = participantsOf(e.id()).count { progress(it).state == "during" }
    out["is_favorite"] = e.id() in favorites
    return out
}

internal fun ApiServer.raceJson(race: Obj, include: Set<String>): Obj {
    val runs = ranked(race)
    return race.pick("id", "name", "start", "distance").apply {
        this["state"] = raceState(race, runs)
        putAll(race.pick("sport", "start_type"))
        this["statistics"] = linkedMapOf("participants" to runs.size, "started" to runs.count { it.passed.isNotEmpty() },
            "finished" to runs.count { it.finished })
        this["route"] = if ("route" in include) race["route"] else null
        this["timelines"] = if ("timelines" in include) race["timelines"] else emptyList<Any>()
        this["register_url"] = if ("register_url" in include) race["register_url"] else null
        putAll(race.pick("trigger_type", "average_speed"))
    }
}

internal fun ApiServer.participantJson(p: Obj, r: Req, include: Set<String> = emptySet(), position: Int? = null): Obj {
    val run = progress(p)
    val race = run.race
    val order = ranked(race).filter { it.passed.isNotEmpty() }
    val pos = order.indexOfFirst { it.p === p }.takeIf { it >= 0 }?.plus(1)
    val genderPos = order.filter { it.p["gender"] == p["gender"] }.indexOfFirst { it.p === p }.takeIf { it >= 0 }?.plus(1)
    val first = run.passed.firstOrNull()
    val last = run.passed.lastOrNull()
    val seconds = if (first != null && last != null) Duration.between(first.second, last.second).seconds else 0
    val eventId = race.long("event_id")!!
    return p.pick("id", "first_name", "last_name", "chip_code", "start_number").apply {
        this["start"] = race["start"]
        this["ranking_start"] = first?.second?.let(::iso)
        this["finish_time"] = if (run.finished) iso(last!!.second) else null
        this["race_id"] = race["id"]
        this["race_distance"] = last?.first?.get("distance") ?: 0
        this["current_position"] = position ?: pos
        this["gender"] = p["gender"]
        this["state"] = run.state
        this["positions"] = listOfNotNull(pos?.let { "overall" to it }, genderPos?.let { "gender" to it }).toMap()
        this["speed"] = if (seconds > 0) Math.round((last!!.first["distance"] as Number).toDouble() / seconds * 36) / 10.0 else 0.0
        this["is_following"] = p.id() in following
        this["is_linked_participant"] = r.account?.let { linked(it, eventId) } === p
        this["profile"] = p["profile"]
        this["event"] = if ("event" in include) event(eventId).pick("id", "name") else null
        this["race"] = if ("race" in include) raceJson(race, emptySet()) else null
        this["last_passing"] = last?.let { linkedMapOf("timeline" to it.first["name"], "passing_time" to iso(it.second)) }
        this["order"] = (p["start_number"] as String?)?.toIntOrNull()
        this["result"] = when (run.state) {
            "finished" -> Duration.between(first!!.second, last!!.second).seconds
                .let { "%d:%02d:%02d".format(it / 3600, it % 3600 / 60, it % 60) }
            "did_not_finish" -> "DNF"
            else -> last?.first?.get("name") as String?
        }
    }
}

internal fun ApiServer.settingsOf(account: Obj?, eventId: Long): Obj =
    settings.getOrPut("${account?.id() ?: "anonymous"}/$eventId") { LinkedHashMap(data["default_settings"].obj()) }

internal fun ApiServer.settingsJson(account: Obj?, eventId: Long): Obj = LinkedHashMap(settingsOf(account, eventId)).apply {
    this["start_number_settings"] = mapOf("start_number" to account?.let { linked(it, eventId) }?.get("start_number"))
}

internal fun ApiServer.profileJson(a: Obj, eventId: Long?, r: Req): Obj =
    a.pick("id", "first_name", "last_name", "date_of_birth", "email", "country", "pincode", "gender", "avatar_url", "is_private").apply {
        this["event_settings"] = eventId?.let { settingsJson(a, it) }
        this["participant"] = eventId?.let { linked(a, it) }?.let { participantJson(it, r) }
        this["following_count"] = following.size
        this["followers_count"] = a["followers_count"] ?: 0
    }

internal fun userJson(a: Obj): Obj = a.pick("id", "first_name", "last_name", "date_of_birth", "email", "country", "gender").apply {
    this["avatar"] = a["avatar_url"] ?: ""
    this["age"] = (a["date_of_birth"] as String?)
        ?.let { runCatching { Period.between(LocalDate.parse(it), LocalDate.now(ZoneOffset.UTC)).years }.getOrNull() }
}

/** Timeline updates, newest first: published articles, selfies, starts and finishes of followed participants. */
internal fun ApiServer.updates(eventId: Long, r: Req): List<Obj> {
    val now = Instant.now()
    val items = mutableListOf<Pair<Instant, Obj>>()
    ofEvent(articles, eventId).filter { it["type"] != "faq" && !time(it["published_from"]).isAfter(now) }.forEach {
        val type = if (it["featured"] == true) "featured" else "general"
        items += time(it["published_from"]) to linkedMapOf("type" to type, "id" to it["id"], "title" to it["title"])
    }
    ofEvent(selfies, eventId).forEach {
        items += time(it["created"]) to linkedMapOf("type" to "selfie", "id" to it["id"], "image_url" to it["image_url"])
    }
    participantsOf(eventId).filter { it.id() in following }.map { progress(it) }.forEach { run ->
        run.passed.firstOrNull()?.let { items += it.second to linkedMapOf("type" to "participant_started", "participant" to participantJson(run.p, r, setOf("race"))) }
        if (run.finished) items += run.passed.last().second to linkedMapOf("type" to "participant_finished", "participant" to participantJson(run.p, r, setOf("race")))
    }
    val list = items.sortedByDescending { it.first }.map { it.second }.toMutableList()
    if (ofEvent(sponsors, eventId).isNotEmpty()) list.add(minOf(3, list.size), linkedMapOf("type" to "partners"))
    return list
}

/** What the event's main button does now: registration before, live tracking during, the ranking after. */
internal fun ApiServer.action(e: Obj): String? = when (eventState(e)) {
    "before" -> if (e["register_url"] != null) "registration" else null
    "during" -> if ("live_tracking" in e["features"] as List<*>) "live_tracking" else "ranking"
    else -> "ranking"
}

internal fun ApiServer.header(e: Obj): List<Obj> {
    val out = mutableListOf<Obj>()
    val first = racesOf(e.id()).minByOrNull { time(it["start"]) }
    if (first != null && eventState(e) == "before") {
        out += linkedMapOf("type" to "counter", "title" to "${first["name"]} starts in", "target_date" to first["start"])
    }
    action(e)?.let { action ->
        val text = mapOf("registration" to "Register", "live_tracking" to "Live tracking", "ranking" to "Results").getValue(action)
        out += linkedMapOf("type" to "button", "text" to text, "text_color" to "white", "icon" to if (action == "ranking") "finish" else "start",
            "icon_tint" to "white", "background_color" to "black", "action" to action, "url" to e["register_url"])
    }
    val runs = participantsOf(e.id()).map { progress(it) }
    out += linkedMapOf("type" to "statistics", "title" to "Participants", "value" to listOf(
        linkedMapOf("value" to runs.size.toString(), "label" to "registered"),
        linkedMapOf("value" to runs.count { it.passed.isNotEmpty() }.toString(), "label" to "started"),
        linkedMapOf("value" to runs.count { it.finished }.toString(), "label" to "finished")))
    return out
}

internal fun ApiServer.notificationJson(n: Obj, r: Req): Obj = LinkedHashMap(n).apply {
    remove("participant_id")
    this["is_read"] = n.id() in read
    n.long("participant_id")?.let { this["participant"] = participantJson(participant(n.long("event_id")!!, it), r) }
}

/** One page of [items] with `meta.pagination` first; `links.next` is this URL with the next page number. */
internal fun page(r: Req, items: List<Any?>, key: String = "data", meta: Obj = linkedMapOf()): Obj {
    val size = r.q("itemsPerPage")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
    val page = r.q("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val from = (page - 1) * size
    val next = if (from + size < items.size) r.url(mapOf("page" to page + 1, "itemsPerPage" to size)) else null
    meta["pagination"] = linkedMapOf("total" to items.size, "links" to linkedMapOf("next" to next))
    return linkedMapOf("meta" to meta, key to items.drop(from).take(size))
}
