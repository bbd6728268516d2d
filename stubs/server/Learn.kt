// Stand-in of the app's backends (see README): the online school's course list of the Learn tab (Api, /apis/course/homelist).
// Field names follow com.zennevex.online.api.request.ScheduleListRequest.
package server

class Learn(private val server: StubServer, private val s: State) {

    fun register() {
        server.route("GET", "/apis/course/homelist") { c, _ -> homeList(c) }
    }

    /** ScheduleListRequest.data (PageData): the courses the account learns ("learn"), one page of them. */
    private fun homeList(c: Call): Any {
        val account = s.onlineAccount(c)
        if (c.text("type") != "learn") throw Fail(400, "参数错误：type")
        val page = c.int("page")
        val size = c.int("pagesize")
        if (page < 1 || size !in 1..100) throw Fail(400, "分页参数错误")
        val mine = s.moocCourses.filter { OnlineStudy.of(server).joined(it.id, account.id) }
        return mapOf("data" to mine.drop((page - 1) * size).take(size).map {
            mapOf(
                "id" to it.id, "name" to it.name, "org_name" to it.org_name, "parent_name" to it.parent_name,
                "exam_score" to it.exam_score, "cover_img" to it.cover_img
            )
        })
    }
}
