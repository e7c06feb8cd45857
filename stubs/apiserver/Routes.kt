// Stands in for the event timing API and the SportID account API (which can't be had): every endpoint the app calls.
package apiserver

import java.time.Duration
import java.time.Instant

private fun Obj.text(key: String): String? = (this[key] as String?)?.trim()?.ifEmpty { null }
private fun fail(code: Int, field: String, problem: String): Nothing = throw HttpError(code, "$field $problem", mapOf(field to listOf(problem)))
private fun String?.has(q: String?) = q == null || (this ?: "").contains(q, ignoreCase = true)

internal fun ApiServer.routes() {
    fun eventPage(r: Req, filter: (Obj) -> Boolean) =
        page(r, events.filter(filter).map { eventJson(it) }.sortedBy { it["date_from"] as String? ?: "~" })
    fun eventMatches(e: Obj, f: Obj): Boolean {
        val json = eventJson(e)
        val q = f.text("query")
        return (q == null || listOf("name", "city", "country").any { (json[it] as String?).has(q) }) &&
            f.text("sport").let { it == null || it in json["all_sports"] as List<*> } &&
            f.text("country").let { it == null || it.equals(json["country"] as String, true) } &&
            f.text("state").let { it == null || it == json["state"] } &&
            f.text("date_from").let { it == null || (json["date_from"] as String? ?: "") >= it }
    }
    fun participantMatches(p: Obj, q: String?) = "${p["first_name"]} ${p["last_name"]}".has(q) || p["start_number"] == q

    // Events
    on("GET", "v1/events/overview") { r ->
        val json = events.map { eventJson(it) }
        val today = Instant.now().toString().take(10)
        fun category(test: (Obj) -> Boolean) = linkedMapOf("items" to json.filter(test))
        linkedMapOf(
            "sports" to json.flatMap { it["all_sports"] as List<*> }.distinct(),
            "countries" to json.map { it["country"] }.distinct(),
            "today" to category { it["state"] == "during" || (it["date_from"] as String?)?.startsWith(today) == true },
            "upcoming" to category { it["state"] == "before" && (it["date_from"] as String?)?.startsWith(today) != true },
            "finished" to category { it["state"] == "after" })
    }
    on("GET", "v1/events/search") { r -> eventPage(r) { eventMatches(it, linkedMapOf("query" to r.q("q"))) } }
    on("GET", "v1/events/favorites") { r -> eventPage(r) { it.id() in favorites } }
    on("POST", "v1/events/favorites/*/add") { r -> event(r.id(0)).also { favorites += it.id() }.let { eventJson(it) } }
    on("POST", "v1/events/favorites/*/remove") { r -> event(r.id(0)).also { favorites -= it.id() }.let { eventJson(it) } }
    on("GET", "v1/events") { r ->
        val filter = r.q("filters")?.let { runCatching { json.fromJson(it).obj() }.getOrElse { throw HttpError(400, "filters is no JSON object") } }
        eventPage(r) { filter == null || eventMatches(it, filter) }
    }
    on("GET", "v1/events/*") { r -> eventJson(event(r.id(0)), r.includes()) }
    on("GET", "v1/events/*/featured") { r ->
        ofEvent(articles, event(r.id(0)).id()).filter { it["featured"] == true && !time(it["published_from"]).isAfter(Instant.now()) }
            .map { linkedMapOf("type" to "featured", "id" to it["id"], "title" to it["title"]) }
    }
    on("GET", "v1/events/*/explore") { r -> event(r.id(0)).let { linkedMapOf("action" to action(it), "url" to it["register_url"]) } }
    on("GET", "v1/events/*/timeline") { r ->
        val e = event(r.id(0))
        val updates = page(r, updates(e.id(), r), "updates")
        val first = (r.q("page")?.toIntOrNull() ?: 1) <= 1
        linkedMapOf("meta" to updates["meta"], "header" to if (first) header(e) else emptyList(),
            "shortcuts" to if (first) ofEvent(widgets, e.id()).map { it.pick("id", "title", "type") } else emptyList(),
            "updates" to updates["updates"])
    }
    on("GET", "v1/events/*/articles/*") { r ->
        ofEvent(articles, event(r.id(0)).id()).find { it.id() == r.id(1) && !time(it["published_from"]).isAfter(Instant.now()) } ?: notFound()
    }
    on("GET", "v1/events/*/contact") { r -> ofEvent(contacts, event(r.id(0)).id()).firstOrNull() ?: notFound() }
    on("GET", "v1/events/*/sponsors") { r -> ofEvent(sponsors, event(r.id(0)).id()) }
    // The shortcut list also lists the event's FAQ articles (type "faq", id of the article).
    on("GET", "v1/events/*/widgets") { r ->
        val id = event(r.id(0)).id()
        ofEvent(widgets, id).map { it.pick("id", "title", "type") } + ofEvent(articles, id).filter { it["type"] == "faq" }.map { it.pick("id", "title", "type") }
    }
    on("GET", "v1/events/*/widgets/*") { r ->
        val w = ofEvent(widgets, event(r.id(0)).id()).find { it.id() == r.id(1) } ?: notFound()
        linkedMapOf("id" to w["id"], "fields" to linkedMapOf("name" to w["title"], "subtitle" to (w["subtitle"] ?: ""),
            "description" to w["description"], "btn_url" to w["btn_url"], "btn_text" to w["btn_text"]))
    }
    on("GET", "v1/countries") { r ->
        val all = data["countries"].obj()
        all.filterKeys { r.q("continent") == null || it == r.q("continent") }.ifEmpty { all }
            .map { linkedMapOf("continent" to it.key, "countries" to it.value) }
    }

    // Settings
    on("PUT", "v1/events/*/settings") { r ->
        val e = event(r.id(0))
        settingsOf(r.account, e.id()).putAll(r.body().filterKeys { it != "start_number_settings" })
        settingsJson(r.account, e.id())
    }
    on("PATCH", "v1/events/*/settings") { r ->
        val e = event(r.id(0))
        settingsOf(r.account, e.id()).putAll(r.body().filterValues { it is Boolean })
        settingsJson(r.account, e.id())
    }

    // Notifications
    fun visible(eventId: Long) = ofEvent(notifications, eventId).filter { !time(it["created"]).isAfter(Instant.now()) }
    on("GET", "v1/events/*/notifications") { r ->
        page(r, visible(event(r.id(0)).id()).sortedByDescending { time(it["created"]) }.map { notificationJson(it, r) })
    }
    on("GET", "v1/events/*/notifications/unread") { r -> linkedMapOf("count" to visible(event(r.id(0)).id()).count { it.id() !in read }) }
    on("POST", "v1/events/*/notifications/read-all") { r -> read += visible(event(r.id(0)).id()).map { it.id() }; null }
    on("POST", "v1/events/*/notifications/*/read") { r ->
        read += (visible(event(r.id(0)).id()).find { it.id() == r.id(1) } ?: notFound()).id(); null
    }

    // Participants and following
    on("GET", "v1/events/*/participants") { r ->
        val raceId = r.q("race_id")?.toLongOrNull()
        page(r, participantsOf(event(r.id(0)).id())
            .filter { (raceId == null || it.long("race_id") == raceId) && participantMatches(it, r.q("query")) }
            .sortedBy { (it["start_number"] as String).toIntOrNull() }.map { participantJson(it, r) })
    }
    on("GET", "v1/following") { r ->
        linkedMapOf("participants" to participants.filter { it.id() in following }.map { participantJson(it, r, r.includes()) })
    }
    on("GET", "v1/events/*/following") { r ->
        val followed = participantsOf(event(r.id(0)).id()).filter { it.id() in following }
        linkedMapOf("participants" to followed.map { participantJson(it, r, r.includes()) })
    }
    on("POST", "v1/events/*/following/*/follow") { r ->
        val p = participant(r.id(0), r.id(1))
        // A participant linked to a private account is followed only with that account's pin code.
        accounts.find { it["is_private"] == true && linked(it, r.id(0)) === p }
            ?.let { if (r.body()["key"] != it["pincode"]) fail(403, "key", "is not the pin code") }
        p.also { following += it.id() }.let { participantJson(it, r) }
    }
    on("POST", "v1/events/*/following/*/unfollow") { r ->
        participant(r.id(0), r.id(1)).also { following -= it.id() }.let { participantJson(it, r) }
    }
    on("GET", "v1/events/*/following/passings/last") { r ->
        participantsOf(event(r.id(0)).id()).filter { it.id() in following }.map { progress(it) }.filter { it.passed.isNotEmpty() }.map { run ->
            val (loop, at) = run.passed.last()
            val participant = participantJson(run.p, r)
            linkedMapOf("chip_code" to run.p["chip_code"], "participant" to participant, "passing_time" to iso(at),
                "speed" to participant["speed"], "timeline" to loop["name"], "timeline_name" to loop["name"],
                "race_id" to run.race["id"], "distance_from_start" to loop["distance"], "lap" to 1)
        }
    }
    on("POST", "v1/events/*/participants/*/start") { r ->
        val p = participant(r.id(0), r.id(1))
        val body = r.body()
        if (progress(p).passed.isNotEmpty() && body["reset"] != true) throw HttpError(409, "Already started")
        manualPassings[p.id()] = mutableMapOf(0 to (body["passing_time"]?.let(::time) ?: Instant.now())); null
    }
    on("POST", "v1/events/*/participants/*/stop") { r ->
        val p = participant(r.id(0), r.id(1))
        manual(p)[raceOf(p).objs("timelines").size - 1] = r.body()["passing_time"]?.let(::time) ?: Instant.now(); null
    }
    on("GET", "v1/events/*/participants/*") { r -> participantJson(participant(r.id(0), r.id(1)), r, setOf("race", "event")) }
    on("GET", "v1/events/*/participants/*/stats") { r ->
        val run = progress(participant(r.id(0), r.id(1)))
        val loops = run.race.objs("timelines")
        val at = run.passed.associate { loops.indexOf(it.first) to iso(it.second) }
        (0 until loops.size - 1).filter { it in at }.map { i ->
            linkedMapOf("name" to "${loops[i]["name"]} - ${loops[i + 1]["name"]}", "start_time" to at[i], "finish_time" to at[i + 1])
        }
    }
    on("GET", "v1/events/*/participants/*/splits") { r ->
        val run = progress(participant(r.id(0), r.id(1)))
        val start = run.passed.firstOrNull()?.second
        listOf(linkedMapOf("sport" to run.race["sport"], "splits" to run.race.objs("timelines").map { loop ->
            val at = run.passed.find { it.first === loop }?.second
            linkedMapOf("timeline" to loop["name"], "distance" to loop["distance"], "passing_time" to at?.let(::iso),
                "elapsed" to if (at != null && start != null) Duration.between(start, at).seconds else null)
        }))
    }

    // Races, rankings, programme, markers
    on("GET", "v1/events/*/races") { r -> racesOf(event(r.id(0)).id()).map { raceJson(it, r.includes()) } }
    on("GET", "v1/events/*/races/*") { r -> raceJson(race(r.id(0), r.id(1)), r.includes()) }
    on("GET", "v1/events/*/races/*/markers") { r -> race(r.id(0), r.id(1))["markers"] }
    on("GET", "v1/events/*/races/*/program") { r -> race(r.id(0), r.id(1))["program"] }
    on("GET", "v1/events/*/races/*/rankings") { r ->
        val race = race(r.id(0), r.id(1))
        val status = if (raceState(race) == "after") "official" else "unofficial"
        rankings.filter { it.long("race_id") == race.id() }.map { it.pick("id", "name", "race_id", "filterable").apply { this["status"] = status } }
    }
    on("GET", "v1/events/*/races/*/rankings/*/results") { r ->
        val race = race(r.id(0), r.id(1))
        val ranking = rankings.find { it.id() == r.id(2) && it.long("race_id") == race.id() } ?: notFound()
        val age = r.q("age")?.split('-', ',')?.mapNotNull { it.trim().toDoubleOrNull()?.toInt() }
        val runs = ranked(race).filter { run ->
            val p = run.p
            (ranking["gender"] ?: r.q("gender")).let { it == null || it == p["gender"] } && participantMatches(p, r.q("query")) &&
                r.q("sport_type").let { it == null || it == race["sport"] } &&
                (age == null || age.size < 2 || (p["age"] as Number).toInt() in age[0]..age[1]) &&
                (r.q("favourites") != "true" || p.id() in following)
        }
        val rows = runs.mapIndexed { i, run ->
            participantJson(run.p, r, position = if (run.passed.isNotEmpty()) i + 1 else null).apply {
                this["start_info"] = run.passed.firstOrNull()?.let { "Started ${iso(it.second).substring(11, 19)}" }
                this["rounds"] = run.passed.size
            }
        }
        val meta: Obj = linkedMapOf()
        val linked = r.account?.let { linked(it, r.id(0)) }
        val index = runs.indexOfFirst { it.p === linked }
        if (index >= 0) {
            val size = r.q("itemsPerPage")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
            meta["linked_participant"] = rows[index]
            meta["linked_participant_link"] = r.url(mapOf("page" to index / size + 1, "itemsPerPage" to size))
        }
        page(r, rows, "results", meta)
    }

    // Selfies
    on("POST", "v1/events/*/selfies") { r ->
        val e = event(r.id(0))
        val files = r.files().ifEmpty { fail(422, "image", "is required") }
        files.forEach { bytes ->
            val id = nextId++
            images["selfie-$id.jpg"] = bytes
            selfies += linkedMapOf("id" to id, "event_id" to e.id(), "image_url" to "${baseUrl}images/selfie-$id.jpg",
                "created" to iso(Instant.now()))
        }
        null
    }
    on("DELETE", "v1/events/*/selfies/*") { r -> if (!selfies.removeIf { it.id() == r.id(1) && it.long("event_id") == r.id(0) }) notFound(); null }
    on("GET", "v1/events/*/selfies/overlays") { r -> ofEvent(overlays, event(r.id(0)).id()) }
    on("GET", "v1/images/*") { r -> images[r.args[0]] ?: notFound() }

    // Profile
    fun edit(r: Req, eventId: Long?): Obj {
        val a = r.user()
        val body = r.body()
        body.text("email")?.let { email ->
            if (accounts.any { it !== a && (it["email"] as String).equals(email, true) }) fail(409, "email", "is already taken")
            a["email"] = email
        }
        if ("new_password" in body) {
            if (body["old_password"] != a["password"]) fail(422, "old_password", "is not correct")
            a["password"] = body["new_password"]
        }
        listOf("first_name", "last_name", "country", "date_of_birth", "gender", "is_private").forEach { if (it in body) a[it] = body[it] }
        (body["event_settings"] as Map<*, *>?)?.let { es ->
            val ev = eventId ?: events.first().id()
            if ("role" in es) settingsOf(a, ev)["role"] = es["role"]
            if ("newsletter" in es) settingsOf(a, ev)["newsletter"] = es["newsletter"] == true
            if ("start_number" in es) {
                val bib = es["start_number"]?.toString()?.ifEmpty { null }
                val p = bib?.let { participantsOf(ev).find { it["start_number"] == bib } ?: fail(422, "start_number", "is unknown") }
                if (p == null) a["linked"].obj().remove(ev.toString()) else a["linked"].obj()[ev.toString()] = p.id()
            }
        }
        return profileJson(a, eventId, r)
    }
    fun avatar(r: Req): Obj {
        val a = r.user()
        val bytes = r.files().firstOrNull() ?: fail(422, "avatar", "is required")
        val name = "avatar-${a.id()}-${nextId++}.jpg"
        images[name] = bytes
        a["avatar_url"] = "${baseUrl}images/$name"
        return a
    }
    on("GET", "v1/profile") { r -> profileJson(r.user(), null, r) }
    on("POST", "v1/profile") { r -> edit(r, null) }
    on("PATCH", "v1/profile") { r -> edit(r, null) }
    on("DELETE", "v1/profile") { r ->
        val a = r.user()
        accounts -= a
        tokens.values.removeIf { it == a.id() }
        refreshTokens.values.removeIf { it == a.id() }
        null
    }
    on("POST", "v1/profile/avatar") { r -> profileJson(avatar(r), null, r) }
    on("GET", "v1/profile/events") { r ->
        val a = r.user()
        events.filter { e -> linked(a, e.id()) != null || "${a.id()}/${e.id()}" in settings }.map { eventJson(it) }
    }
    on("GET", "v1/events/*/profile") { r -> profileJson(r.user(), event(r.id(0)).id(), r) }
    on("PATCH", "v1/events/*/profile") { r -> edit(r, event(r.id(0)).id()) }
    on("POST", "v1/events/*/profile") { r -> edit(r, event(r.id(0)).id()) }
    on("POST", "v1/events/*/profile/avatar") { r -> profileJson(avatar(r), event(r.id(0)).id(), r) }
    on("PUT", "v1/events/*/profile/unlink") { r ->
        val a = r.user()
        a["linked"].obj().remove(event(r.id(0)).id().toString())
        profileJson(a, r.id(0), r)
    }
    on("GET", "v1/events/*/profile/activity") { r ->
        val run = linked(r.user(), event(r.id(0)).id())?.let { progress(it) } ?: return@on emptyList<Obj>()
        listOfNotNull(
            if (run.finished) linkedMapOf("type" to "participant_finished", "participant" to participantJson(run.p, r, setOf("race"))) else null,
            if (run.passed.isNotEmpty()) linkedMapOf("type" to "participant_started", "participant" to participantJson(run.p, r, setOf("race"))) else null)
    }

    // Push tokens
    on("POST", "v1/push-tokens") { r ->
        val token = r.body().let { it["token"] ?: it.values.firstOrNull() }?.toString() ?: fail(422, "token", "is required")
        pushTokens.removeIf { it["token"] == token }
        val item: Obj = linkedMapOf("id" to nextId++, "token" to token)
        pushTokens += item
        linkedMapOf("data" to item)
    }
    on("DELETE", "v1/push-tokens") { r -> if (!pushTokens.removeIf { it["token"] in r.query.values }) notFound(); null }

    // GPS passings (live server): the timing loop is passed by the participant whose session was started in its race.
    on("POST", "live/passings") { r ->
        val body = r.body()
        val loopId = body.long("id") ?: fail(422, "id", "is required")
        val race = races.find { race -> race.objs("timelines").any { it.id() == loopId } } ?: notFound()
        val p = participants.filter { it.long("race_id") == race.id() && it.id() in manualPassings }
            .maxByOrNull { manualPassings.getValue(it.id())[0] ?: Instant.MIN } ?: notFound()
        manual(p)[race.objs("timelines").indexOfFirst { it.id() == loopId }] = body["time"]?.let(::time) ?: Instant.now()
        null
    }

    // SportID accounts
    fun register(r: Req): Obj {
        val body = r.body()
        val email = body.text("email")
        val password = body.text("password")
        if (email == null || password == null) throw HttpError(422, "Email and password are required",
            listOfNotNull(if (email == null) "email" else null, if (password == null) "password" else null).associateWith { listOf("is required") })
        if (accounts.any { (it["email"] as String).equals(email, true) }) fail(409, "email", "is already taken")
        val id = nextId++
        val a: Obj = linkedMapOf("id" to id, "email" to email, "password" to password, "first_name" to (body["first_name"] ?: ""),
            "last_name" to (body["last_name"] ?: ""), "date_of_birth" to body["date_of_birth"], "country" to body["country"], "gender" to body["gender"],
            "pincode" to "%04d".format(id * 7919 % 10000), "is_private" to false, "avatar_url" to null, "followers_count" to 0,
            "linked" to linkedMapOf<String, Any?>())
        accounts += a
        return issueToken(a)
    }
    fun login(r: Req): Obj {
        val body = r.body()
        val a = accounts.find { (it["email"] as String).equals(body.text("email"), true) && it["password"] == body.text("password") }
            ?: throw HttpError(401, "Invalid email or password")
        return issueToken(a)
    }
    fun logout(r: Req): Any? {
        val body = r.body()
        tokens.remove(body["token"])
        refreshTokens.remove(body["refresh_token"])
        return null
    }
    fun byEmail(r: Req) = r.body().text("email").let { email -> accounts.find { (it["email"] as String).equals(email, true) } } ?: notFound()
    on("POST", "sportid/v1/auth/register") { r -> register(r) }
    on("POST", "sportid/v2/auth/register") { r -> register(r) }
    on("POST", "sportid/v1/auth/login") { r -> login(r) }
    on("POST", "sportid/v2/auth/login") { r -> login(r) }
    on("POST", "sportid/v1/auth/logout") { r -> logout(r) }
    on("POST", "sportid/v2/auth/logout") { r -> logout(r) }
    fun mail(r: Req, type: String) = byEmail(r).also { mails += linkedMapOf("type" to type, "email" to it["email"], "app" to r.body()["app"]) }
    on("POST", "sportid/v2/auth/email/resend") { r -> linkedMapOf("data" to userJson(mail(r, "verification"))) }
    on("POST", "sportid/v1/forgot-password/request") { r -> mail(r, "password_reset"); null }
    on("POST", "sportid/v1/token/refresh") { r ->
        val body = r.body()
        val id = refreshTokens.remove(body["refresh_token"]) ?: throw HttpError(401, "Unknown refresh token")
        tokens.remove(body["token"])
        issueToken(accounts.find { it.id() == id } ?: throw HttpError(401, "Unknown account"))
    }
    on("POST", "sportid/v1/user/update") { r ->
        val a = if (r.ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("multipart")) avatar(r) else r.user().also { a ->
            val body = r.body()
            if (body["avatar_base64"] == "") a["avatar_url"] = null
            if ("new_password" in body) {
                if (body["old_password"] != a["password"]) fail(422, "old_password", "is not correct")
                a["password"] = body["new_password"]
            }
            listOf("first_name", "last_name", "date_of_birth", "country", "gender").forEach { if (it in body) a[it] = body[it] }
        }
        linkedMapOf("data" to userJson(a))
    }
    on("POST", "sportid/v1/locations/*/update") { r ->
        r.user()
        val bytes = r.files().firstOrNull() ?: fail(422, "image", "is required")
        images["location-${r.id(0)}.jpg"] = bytes
        linkedMapOf("data" to linkedMapOf("id" to r.id(0)))
    }
}
