/*
 * Loads and shapes the study screen's data for an IStudyActivity view: the course catalog tree,
 * each unit's learning items, course progress and scores, discussion threads, announcements, live
 * sessions, exam lists and a withdrawal code flow. Most methods follow one pattern. An Api.IMPL
 * call, often wrapped by ApiCacheProvider with a course-keyed DynamicKey, goes through
 * defPolicy(this) and UoocTransformer. The reply is mapped to display items on the io scheduler
 * and handed to the view on the Android main thread, with errors sent through parse to setMessage
 * or showMessage. Catalog loading fills source and currentCatalog_id, which getUnitLearn and
 * setUnitLearnData then reuse. TreeNode lists are changed in place and flagged with first and last
 * positions before display.
 */
package com.zennevex.online

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.flyco.roundview.RoundTextView
import com.github.elvivia.utils.ext.bindToBehavior
import com.github.elvivia.utils.ext.defPolicy
import com.github.elvivia.utils.ext.getBehavior
import com.github.elvivia.utils.ext.parse
import com.github.elvivia.widget.java.treelist.LayoutItemType
import com.github.elvivia.widget.java.treelist.TreeNode
import com.pelnerix.mvp_core.base.BasePresenter
import com.zennevex.online.api.Api
import com.zennevex.online.api.ApiCacheProvider
import com.zennevex.online.api.ApiUtils
import com.zennevex.online.api.exception.UoocTransformer
import com.zennevex.online.api.request.StudyDeepLevelRequest
import com.zennevex.online.course.bean.Level1
import com.zennevex.online.course.bean.Level2
import com.zennevex.online.course.bean.Level3
import com.zennevex.online.course.bean.LevelContent
import com.zennevex.online.model.study.LevelPosition
import com.zennevex.online.model.study.exam.bean.Type1
import com.zennevex.online.model.study.exam.bean.Type2
import com.zennevex.online.model.study.exam.bean.Type3
import com.zennevex.online.model.study.exam.bean.TypeLine
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class StudyFragmentPresenter : BasePresenter<IStudyActivity>() {

    /**
     * Processor that markVideoLearn refreshes through getBehavior and binds each progress
     * submission to; it stays null until the first markVideoLearn call.
     */
    var bp_progress: BehaviorProcessor<Boolean>? = null

    /**
     * Processor that getUnitLearn refreshes through getBehavior and binds each unit-content
     * request to; it stays null until the first getUnitLearn call.
     */
    var bp: BehaviorProcessor<Boolean>? = null

    /**
     * Scratch result of findLearningInternal. getCatalogList clears it before each search, because
     * the search only overwrites it on a match and never clears it itself.
     */
    private var learningNode: TreeNode<*>? = null

    /**
     * Root nodes of the latest catalog tree built by getCatalogList. getUnitLearn recomputes first
     * and last line flags over these roots after it adds unit content, and it has only an empty
     * list to work on until a catalog load has finished.
     */
    var source: List<TreeNode<*>> = ArrayList()

    /**
     * Flattened index of the learning node, found by findViewPositionForNode and sent to the view
     * together with the tree; -1 means no learning node was located.
     */
    private var targetNodePosition: Int = -1

    /**
     * Course id used as the request argument and as the cache key in most calls here, so it must
     * be set before any of them runs.
     */
    var currentCouse_id: Int = 0

    /**
     * Catalog id of the unit whose content was last applied, or of the first root when no node is
     * marked as learning. It is an Int while node ids are Long, so toInt keeps only the low 32
     * bits.
     */
    var currentCatalog_id: Int = 0

    var course_review_mode = false

    /**
     * The value course_pay && !course_pay_complete is passed into every Level1, Level2 and Level3
     * node that getCatalogList builds, so both flags should be set before the catalog loads.
     */
    var course_pay = false

    var course_pay_complete = false

    /**
     * Running count of the nodes visited by findViewPositionForNode. It carries across the
     * recursive calls, so it is reset to 0 before each catalog load and again after a match.
     */
    private var targetNodeSum: Int = 0

    override fun onViewCreated(view: IStudyActivity, arguments: Bundle?, savedInstanceState: Bundle?) {
    }

    /**
     * Builds the three-level catalog tree, finds the node marked as being learned, loads that
     * unit's content into it, and hands the tree plus the learning node's flattened index to
     * getCatalogListSuccess. The cache entry is keyed by the course id and is evicted when
     * ApiUtils.isRxCacheEvict() is true. The steps run in order on the io scheduler: tree
     * building, then the learning-node search with the unit-learn request, then content insertion
     * and the position search, then expansion and line flags. Only the final callback runs on the
     * main thread.
     */
    fun getCatalogList(view: IStudyActivity) {
        (
                ApiCacheProvider.IMPL.getCatalogList(
                    Api.IMPL.getCatalogList(currentCouse_id),
                    DynamicKey(currentCouse_id.toString()),
                    EvictDynamicKey(ApiUtils.isRxCacheEvict())
                ).defPolicy(this))
            .compose(UoocTransformer())
            .doOnSubscribe {
                // Both counters are reset here because findViewPositionForNode only adds to
                // targetNodeSum. Without the reset, a second load would count on from the previous
                // total, and a search that finds nothing would leave the old position in place.
                targetNodeSum = 0
                targetNodePosition = -1
                view.showLoading()
            }
            .observeOn(Schedulers.io())
            .flatMap {
                // Nodes are built depth first. Each Level3 node is attached to its Level2 parent
                // and each Level2 node to its Level1 root, and only the roots go into result. A
                // missing data or children list just yields fewer nodes, so an empty response
                // produces an empty list.
                val result =
                    mutableListOf<TreeNode<*>>()
                if (it.data != null) {
                    val data = it.data.data
                    if (data != null) {
                        for (level1 in data) {
                            // Every level gets the same pay flag from course_pay and
                            // course_pay_complete plus its own is_pay == 0 check. For example,
                            // course_pay true with course_pay_complete false makes the first flag
                            // true on every node.
                            val node: TreeNode<*> =
                                TreeNode<LayoutItemType>(Level1(level1.id, level1.name, level1.learning, course_pay && !course_pay_complete, level1.is_pay == 0))
                            val children = level1.children
                            if (children != null) {
                                for (level2 in children) {
                                    val n1: TreeNode<*> = TreeNode<LayoutItemType>(
                                        com.zennevex.online.course.bean.Level2(
                                            level2.id,
                                            level2.name,
                                            level2.learning,
                                            course_pay && !course_pay_complete, level2.is_pay == 0
                                        )
                                    )
                                    val children1 = level2.children
                                    if (children1 != null) {
                                        for (level3 in children1) {
                                            val n2: TreeNode<*> =
                                                TreeNode<LayoutItemType>(com.zennevex.online.course.bean.Level3(level3.id, level3.name, level3.learning, course_pay && !course_pay_complete, level3.is_pay == 0))
                                            n1.addChild(n2)
                                        }
                                    }
                                    node.addChild(n1)
                                }
                            }
                            result.add(node)
                        }
                    }
                }
                // source is replaced before the learning search so that the emptiness check in the
                // next step, and later getUnitLearn calls, work on this new tree.
                source = result
                Observable.just(result)
            }
            .flatMap {
                // catalog_id stays -1 when no node is marked as learning. The unit-learn request
                // below is still made with that id, but its reply is ignored in the next step
                // because the third slot is then not a TreeNode.
                learningNode = null
                val node: TreeNode<*>? = findLearningInternal(it)
                var catalog_id = -1L
                if (node != null) {
                    when (val content = node.content) {
                        is Level1 -> {
                            catalog_id = content.id
                        }
                        is com.zennevex.online.course.bean.Level2 -> {
                            catalog_id = content.id
                        }
                        is com.zennevex.online.course.bean.Level3 -> {
                            catalog_id = content.id
                        }
                    }
                } else {
                    // With no learning node, currentCatalog_id falls back to the first root's id.
                    // When there is one, setUnitLearnData sets it from that node later in the
                    // chain.
                    if (source.isNotEmpty()) {
                        source[0].run {
                            when (this.content) {
                                is Level1 -> {
                                    val level1 = this.content as Level1
                                    currentCatalog_id = level1.id.toInt()
                                }
                                is com.zennevex.online.course.bean.Level2 -> {
                                    val level2 = this.content as com.zennevex.online.course.bean.Level2
                                    currentCatalog_id = level2.id.toInt()
                                }
                                is com.zennevex.online.course.bean.Level3 -> {
                                    val level3 = this.content as com.zennevex.online.course.bean.Level3
                                    currentCatalog_id = level3.id.toInt()
                                }
                            }
                        }
                    }
                }
                // combineLatest over two just() sources emits once per unit-learn emission. Each
                // emission pairs the reply with the tree and with either the learning node or an
                // empty string, because the tuple cannot carry null; the next step tells the two
                // cases apart by type.
                Observables.combineLatest(
                    Observable.just(it),
                    ApiCacheProvider.IMPL.getUnitLearn(
                        Api.IMPL.getUnitLearn(
                            currentCouse_id,
                            catalog_id
                        ),
                        DynamicKey(currentCouse_id.toString() + catalog_id),
                        EvictDynamicKey(ApiUtils.isRxCacheEvict())
                    ),
                    Observable.just(node ?: ""))
            }
            .flatMap { it ->
                if (it.third is TreeNode<*>) {
                    // Content is added only for a reply with code 1 and non-null data. The
                    // position search still runs for any learning node, so the index is computed
                    // even when the unit content did not arrive.
                    val reply = it.second.data
                    if (reply.code == 1 && reply.data != null) {
                        setUnitLearnData(view, reply.data, it.third as TreeNode<*>)
                    }
                    // The index counts every node before the target in depth-first order, which is
                    // how the list reads once every node is expanded. For roots A(A1, A2) and B
                    // with target A2, the visits are A, A1, A2, so the position is 2.
                    findViewPositionForNode(it.first, it.third as TreeNode<*>)
                }
                // targetNodePosition is read only after the search has run, so it stays -1 when no
                // learning node was found or the search never reached the target.
                return@flatMap Observables.combineLatest(
                    Observable.just(it.first),
                    Observable.just(targetNodePosition)
                )
            }
            .map {
                // Expansion and line flags run on the io thread together with the tree work,
                // before observeOn moves the result to the main thread for the view callback.
                expandAllItem(it.first)
                updateLineShow(it.first)
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            view.getCatalogListSuccess(it.first, it.second)
        }) {
            it.parse { code, msg ->
                view.setMessage(code, msg)
            }
        }
    }

    /**
     * 更新显示线条
     */
    fun updateLineShow(datas: List<TreeNode<*>>) {
        // Only the first and last roots and their subtrees get flags. A single root gets both
        // flags. With roots A, B and C, A gets first only, C gets last only, and B keeps whatever
        // flags it already had. An empty list does nothing.
        if (datas.isNotEmpty()) {
            when {
                datas.size == 1 -> {
                    datas.forEach {
                        addPosition(it, true, true)
                    }
                }
                else -> {
                    addPosition(datas[0], true, false)
                    addPosition(datas[datas.size - 1], false, true)
                }
            }
        }
    }

    /**
     * Writes both flags into the node's content and copies them down to every descendant, so each
     * row of a root's subtree draws the same line ends. Each content must implement LevelPosition,
     * or the cast throws ClassCastException.
     */
    private fun addPosition(it: TreeNode<*>, isFirst: Boolean, isLast: Boolean) {
        val lp = it.content as LevelPosition
        lp.isFirstPosition = isFirst
        lp.isLastPosition = isLast
        if (!it.isLeaf) {
            for (n0 in it.childList) {
                addPosition(n0, isFirst, isLast)
            }
        }
    }

    /**
     * Calls toggle once on every non-leaf node, parent before children, so the outcome depends on
     * each node's state before the call. Leaves are never touched.
     */
    fun expandAllItem(datas: List<TreeNode<*>>) {
        datas.forEach {
            if (!it.isLeaf) {
                it.toggle()
                expandAllItem(it.childList)
            }
        }
    }

    /**
     * Depth-first walk that counts visited nodes in targetNodeSum and stores the target's
     * zero-based index in targetNodePosition. The comparison uses identity (===), so only that
     * exact node instance matches, not an equal one.
     */
    private fun findViewPositionForNode(
        nodes: List<TreeNode<*>>,
        targetNode: TreeNode<*>
    ) {
        for (node in nodes) {
            targetNodeSum += 1
            if (node === targetNode) {
                targetNodePosition = targetNodeSum - 1
                targetNodeSum = 0
                break
            }

            if (!node.isLeaf) {
                findViewPositionForNode(node.childList, targetNode)
            }
        }
    }

    /**
     * Content of any other type never matches, but its children are still searched. The result is
     * null only when no node matched and learningNode was cleared before the call.
     */
    private fun findLearningInternal(nodes: List<TreeNode<*>>): TreeNode<*>? {
        nodes.forEach {
            val content = it.content
            when (content) {
                is Level1 -> {
                    if (content.isLearning == 1) {
                        // learningNode is reset by the caller before each search, so across
                        // recursion it ends as the last node in depth-first order with
                        // isLearning == 1.
                        learningNode = it
                    }
                }
                is Level2 -> {
                    if (content.isLearning == 1) {
                        learningNode = it
                    }
                }
                is Level3 -> {
                    if (content.isLearning == 1) {
                        learningNode = it
                    }
                }
            }
            if (!it.isLeaf) {
                // The recursive result is ignored because the match is carried in
                // learningNode, not in the return value.
                findLearningInternal(it.childList)
            }
        }
        return learningNode
    }

    // 获取课程学习进度
    fun getCourseLearn(view: IStudyActivity, success: () -> Unit = {}) {
        // The sign-in request is fire and forget: its result and its error are both dropped, and
        // it is not ordered with the progress request below.
        Api.IMPL.courseSignin(currentCouse_id).defPolicy(this).subscribe({

        }, {
        })

        (ApiCacheProvider.IMPL.getCourseLearn(Api.IMPL.getCourseLearn(currentCouse_id), DynamicKey(currentCouse_id.toString()), EvictDynamicKey(ApiUtils.isRxCacheEvict()))
            .defPolicy(this))
            .compose(UoocTransformer())
            .subscribe({
                // The view update and success run only when the inner data is non-null. Otherwise
                // nothing is shown and no error is reported.
                it.data.data?.run {
                    view.getCourseLearnSuccess(this)
                    success.invoke()
                }
            }) {
                it.parse { code, msg ->
                    view.showMessage(msg)
                }
            }
    }

    // 获取其中单元的视频等内容（包括缓存数据刷新）
    fun getUnitLearn(
        view: IStudyActivity,
        parentTreeNode: TreeNode<*>,
        catalog_id: Long,
        success: () -> Unit,
        empty: () -> Unit
    ) {
        // bp is passed through getBehavior and stored back before binding, the same step
        // markVideoLearn takes with bp_progress.
        bp = getBehavior(bp)
        // The cache key joins the course id and the catalog id as text, so course 12 with catalog
        // 345 gives "12345". This matches the key getCatalogList builds for the same pair, so both
        // methods read and write one entry.
        val observable = ApiCacheProvider.IMPL.getUnitLearn(
            Api.IMPL.getUnitLearn(
                currentCouse_id, catalog_id
            ),
            DynamicKey("" + currentCouse_id + catalog_id),
            EvictDynamicKey(ApiUtils.isRxCacheEvict())
        ).defPolicy(this)
        observable.bindToBehavior(bp!!)
            .compose(UoocTransformer())
            .observeOn(Schedulers.io())
            .flatMap {
                // Empty or null content leaves the node unchanged. The node is passed on either
                // way, so the later steps choose between success and empty by whether it now has
                // children.
                it.data.data?.run {
                    if (this.isNotEmpty()) {
                        setUnitLearnData(view, this, parentTreeNode)
                    }
                }
                return@flatMap Observable.just(parentTreeNode)
            }
            .map {
                if (!it.isLeaf) {
                    // Line flags are recomputed over all roots in source because new children were
                    // added under this node, and addPosition copies the flags down to descendants.
                    updateLineShow(source)
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // 如果还有就展开，木有就该干嘛干嘛
                if (!it.isLeaf) {
                    success.invoke()
                } else {
                    empty.invoke()
                }
            }) {
                // 未获取到数据，但有可能是本地包含数据，只有在为空的时候展开空数据布局
                if (!parentTreeNode.isLeaf) {
                    // On error, a node that already has children, for example from an earlier
                    // load, is still reported as success and no message is shown.
                    success.invoke()
                } else it.parse { code, msg ->
                    view.showMessage(msg)
                    empty.invoke()
                }
            }
    }

    // 按权重随机选取一个键，总权重不大于 0 时返回 null
    private fun getRand(map: Map<Int, Double>, multiple: Int = 1000): Int? {
        // Weights are scaled by multiple and truncated to Int. With the default of 1000, a weight
        // below 0.001 contributes 0, and its key is never picked.
        var total = 0
        for ((_, weight) in map) {
            total += (weight * multiple).toInt()
        }
        if (total <= 0) {
            return null
        }
        // rand falls in 1..total. Keys are walked in map order with a running sum, and the first
        // key whose sum reaches rand wins. For weights 0.5, 0.25 and 0.25 the scaled values are
        // 500, 250 and 250 with a total of 1000; rand 600 passes 500, reaches 750 and returns the
        // second key.
        val rand = Random().nextInt(total) + 1
        var sum = 0
        for ((key, weight) in map) {
            sum += (weight * multiple).toInt()
            if (rand <= sum) {
                return key
            }
        }
        return null
    }

    /**
     * Replaces the LevelContent children of a catalog node with items built from one unit-learn
     * reply, and records that node's id in currentCatalog_id. Both callers run it on the io
     * scheduler, so it changes the tree off the main thread before the view is told.
     */
    private fun setUnitLearnData(
        view: IStudyActivity,
        data: List<StudyDeepLevelRequest.Data>,
        parentTreeNode: TreeNode<*>
    ) {
        when (val content = parentTreeNode.content) {
            is Level1 -> {
                currentCatalog_id = content.id.toInt()
            }
            is com.zennevex.online.course.bean.Level2 -> {
                currentCatalog_id = content.id.toInt()
            }
            is com.zennevex.online.course.bean.Level3 -> {
                currentCatalog_id = content.id.toInt()
            }
        }
        // Level1, Level2 and Level3 parents are cleaned; old LevelContent rows are dropped so a
        // reload does not duplicate them, while sub-level nodes stay.
        if (!parentTreeNode.isLeaf) {
            when (parentTreeNode.content) {
                is Level1, is com.zennevex.online.course.bean.Level2, is com.zennevex.online.course.bean.Level3 -> {
                    val other = mutableListOf<TreeNode<*>>()
                    parentTreeNode.childList.forEach {
                        if (it.content !is LevelContent) {
                            other.add(it)
                        }
                    }
                    parentTreeNode.childList.clear()
                    if (other.isNotEmpty()) {
                        other.forEach {
                            parentTreeNode.addChild(it)
                        }
                    }
                }
            }
        }
        // Each item becomes a LevelContent node chosen by its type: "10" a Video, "50" a Pdf, "60"
        // a Text, "70" a Discuss and "80" an Examine. Items of any other type are skipped, and the
        // rest keep the order of data.
        val children =
            mutableListOf<TreeNode<*>>()
        for (item in data) {
            when (item.type) {
                // 视频
                "10" -> {
                    val videos = arrayListOf<LevelContent.VideoItem>()
                    // Each play entry becomes a VideoItem with its ratio as a Double, its source,
                    // a line label built from the study_video_line string, and all its subtitle
                    // uris in order. A null subtitle list gives an empty one.
                    item.video_play_list?.run {
                        this.forEach { playItem ->
                            val subtitles = mutableListOf<String>()
                            run subtitle@{
                                playItem.subtitle?.forEach { srt ->
                                    subtitles.add(srt.uri)
                                }
                            }
                            videos.add(
                                LevelContent.VideoItem(
                                    playItem.ratio.toDouble(),
                                    playItem.source,
                                    getString(R.string.study_video_line, playItem.line),
                                    subtitles
                                )
                            )
                        }
                    }
                    // 按权重随机选出一条线路放到首位
                    if (videos.isNotEmpty()) {
                        // Weights are keyed by list index 0..n-1, so the key getRand returns is
                        // directly a position in videos. A result of 0 or null leaves the order
                        // unchanged. Any other result moves that entry to the front, so [A, B, C]
                        // with key 2 becomes [C, A, B].
                        val weights = mutableMapOf<Int, Double>()
                        for (i in 0 until videos.size) {
                            val videoItem = videos[i]
                            weights[weights.size] = videoItem.weight
                        }
                        val rand = getRand(weights)
                        rand?.run {
                            if (rand != 0) {
                                val videoItem = videos[rand]
                                videos.removeAt(rand)
                                videos.add(0, videoItem)
                            }
                        }
                    }
                    // isPlaying is true only when the view is a StudyFragmentForCourse whose
                    // current playing item holds a video with this item's id. Any other view gives
                    // false.
                    var isPlaying = false
                    val f = view
                    (f as? StudyFragmentForCourse)?.apply {
                        currentPlayingVideoItem?.let {
                            it.video?.let { video ->
                                isPlaying = video.id == item.id
                            }
                        }
                    }
                    // video_pos is multiplied by 1000 before the Long conversion, so 12 becomes
                    // 12000. The finished == 1 result fills two of the Video fields.
                    children.add(
                        TreeNode<LayoutItemType>(
                            LevelContent(
                                LevelContent.Video(
                                    item.id,
                                    item.finished == 1,
                                    (item.video_pos * 1000).toLong(),
                                    item.finished == 1,
                                    item.is_task == 1,
                                    item.title,
                                    videos,
                                    isPlaying
                                )
                            )
                        )
                    )
                }
                "50" -> {
                    // Every document entry becomes a PdfItem with online == 1 as its flag. A null
                    // document list yields a Pdf node with no items.
                    val pdfs = mutableListOf<LevelContent.PdfItem>()
                    item.document?.run {
                        for (i in 0 until this.size) {
                            val pdfItem = this[i]
                            pdfs.add(LevelContent.PdfItem(pdfItem.title, pdfItem.uri, pdfItem.online == 1))
                        }
                    }
                    children.add(
                        TreeNode<LayoutItemType>(LevelContent(
                            LevelContent.Pdf(pdfs, item.is_task == 1)
                        )))
                }
                "60" -> {
                    children.add(
                        TreeNode<LayoutItemType>(LevelContent(
                            LevelContent.Text(item.h5_url, item.is_task == 1)
                        )))
                }
                "70" -> {
                    // A null discuss_h5_url is stored as an empty string, so Discuss always
                    // receives a non-null value.
                    children.add(
                        TreeNode<LayoutItemType>(
                            LevelContent(
                                LevelContent.Discuss(
                                    item.discuss_id,
                                    item.discuss_h5_url ?: "",
                                    item.title,
                                    item.is_task == 1
                                )
                            )
                        )
                    )
                }
                "80" -> {
                    children.add(TreeNode<LayoutItemType>(LevelContent(LevelContent.Examine(item.task_id, item.title, item.finished == 1, item.is_task == 1))))
                }
            }
        }
        // addChildToHead puts the new content nodes before the sub-level nodes kept by the cleanup
        // above. Nothing is added when no item had a known type.
        if (children.isNotEmpty()) {
            parentTreeNode.addChildToHead(children)
        }
    }

    /**
     * Reports the playback position for one resource and calls finish with true only when the
     * reply's finished field is 1. A null reply body or any error calls nothing, because the error
     * handler is empty. bp_progress is refreshed through getBehavior before each submission, and
     * the request is bound to it.
     */
    fun markVideoLearn(
        view: IStudyActivity,
        cid: Int,
        resource_id: Long,
        video_pos: Int,
        video_length: Int,
        network: Int,
        source: Int,
        finish: (Boolean) -> Unit
    ) {
        bp_progress = getBehavior(bp_progress)
        val submit = Api.IMPL.markVideoLearn(
            cid,
            resource_id,
            video_pos,
            video_length,
            network,
            source
        ).subscribeOn(Schedulers.io())
        submit.bindToBehavior(bp_progress!!)
            .compose(UoocTransformer())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply ->
                reply.data?.run {
                    finish.invoke(this.finished == 1)
                }
            }) {}
    }

    /**
     * Requests the ad list under the "studyVideo" key and runs urls on the collected items only
     * when at least one entry exists. Errors are ignored, so the callback may never run.
     */
    fun getStudyAd(urls: (ArrayList<VideoAdItem>.() -> Unit)) {
        Api.IMPL.getSplashAD(
            "studyVideo"
        ).compose(UoocTransformer())
            .defPolicy(this).subscribe({ result ->
                val items = arrayListOf<VideoAdItem>()
                result.data?.studyVideo?.forEach {
                    items.add(
                        VideoAdItem(
                            it.activity1_app_h5_url,
                            it.activity1_img_url
                        )
                    )
                }
                if (items.isNotEmpty()) {
                    urls.invoke(items)
                }
            }, {})
    }

    /**
     * Asks the server for a preview of uri and passes online_file to success when the reply has
     * data. Otherwise nothing happens, and errors are shown as a message.
     */
    fun previewUri(view: IStudyActivity, uri: String, success: (String) -> Unit) {
        Api.IMPL.previewUri(uri)
            .defPolicy(this)
            .compose(UoocTransformer())
            .subscribe({ reply ->
                if (reply.data != null) {
                    success.invoke(reply.data.online_file)
                }
            }) {
                it.parse { code, msg ->
                    view.showMessage(msg)
                }
            }
    }

    /**
     * Turns course progress into one StudyResultItem with seven table rows in a fixed order:
     * sign-in, video, homework, test, discussion, final exam, and a last row that carries only
     * modify_score. Missing percent fields default to "0%" and missing scores to "0". Count cells
     * are built as count + "/" + total, so 3 and 10 give "3/10".
     */
    fun getResult(view: IStudyActivity, cid: String) {
        Api.IMPL.courseProgress(cid).defPolicy(this)
            .observeOn(Schedulers.io())
            .compose(UoocTransformer())
            .map {
                // The last argument appends exam_task_ratio and a percent sign to the
                // my_study_result_tip1 string, using 60 when the reply has no data. The discussion
                // and final exam rows show "-" in place of counts.
                val studyResultItem0 = StudyResultItem(
                    it.data?.score ?: "", it.data?.allow_exam == 1,
                    StudyResultItem.TableItem(
                        true,
                        it.data?.signin ?: "0%",
                        "${it.data?.signin_cnt}" + "/" + "${it.data?.signin_total}",
                        it.data?.signin_score ?: "0"
                    ),
                    StudyResultItem.TableItem(
                        true,
                        it.data?.video ?: "0%",
                        "${it.data?.video_cnt}" + "/" + "${it.data?.video_total}",
                        it.data?.video_score ?: "0"
                    ),
                    StudyResultItem.TableItem(
                        true,
                        it.data?.homework ?: "0%",
                        "${it.data?.homework_cnt}" + "/" + "${it.data?.homework_total}",
                        it.data?.homework_score ?: "0"
                    ),
                    StudyResultItem.TableItem(
                        true,
                        it.data?.test ?: "0%",
                        "${it.data?.test_cnt}" + "/" + "${it.data?.test_total}",
                        it.data?.test_score ?: "0"
                    ),
                    StudyResultItem.TableItem(
                        true,
                        it.data?.discuz ?: "0%",
                        "-",
                        it.data?.discuss_score ?: "0"
                    ),
                    StudyResultItem.TableItem(
                        true,
                        it.data?.finalExam ?: "0%",
                        "-",
                        it.data?.exam_score ?: "0"
                    ),
                    StudyResultItem.TableItem(
                        true,
                        "-",
                        "-",
                        it.data?.modify_score ?: "0"
                    ),
                    (requireContext().getString(R.string.my_study_result_tip1) + "${if (it.data == null) 60 else it.data.exam_task_ratio}%")
                )
                return@map studyResultItem0
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ item ->
                view.setResult(item)
            }) {
                it.parse { code, msg ->
                    view.showMessage(msg)
                }
            }
    }

    /**
     * Loads one page of discussion threads and builds the list items, passing loadMore to setData
     * unchanged. Each subject is prefixed with markers: "顶 " when top > 0, "精 " when cream > 0,
     * and the teacher-join label plus a space when teacher and assistant replies together exceed
     * 0. For example, top 1, cream 0 and 2 teacher replies give "顶 ", then the label, then the
     * subject.
     */
    fun getComment(
        view: IStudyActivity,
        catalog_id: String,
        cid: String,
        type: String,
        my: String,
        cream: String,
        onlyteacher: String,
        page: Int,
        loadMore: Boolean
    ) {
        Api.IMPL.getQuestionThreadsList("", cid, type, my, cream, onlyteacher, page)
            .defPolicy(this)
            .observeOn(Schedulers.io())
            .compose(UoocTransformer())
            .map {
                val postings0 = mutableListOf<StudyDiscussItem>()
                it.data?.data?.forEach { posting ->
                    var subject = if (posting.top > 0) "顶 " else ""
                    if (posting.cream > 0) {
                        subject += "精 "
                    }
                    val teacher_joins = posting.teacher_reply_count + posting.assistant_reply_count
                    if (teacher_joins > 0) {
                        subject += getString(R.string.study_discuss_teacher_join) + " "
                    }
                    subject += posting.subject
                    postings0.add(
                        StudyDiscussItem(
                            subject,
                            posting.lastpost_time,
                            posting.content,
                            (posting.images != null && posting.images.isNotEmpty()),
                            posting.like_count.toString(),
                            posting.replies.toString(),
                            posting.tid.toString(),
                            posting.create_name,
                            posting.app_h5_url,
                            posting.avatar,
                            0,
                            posting.is_like,
                            posting.course_id.toString()
                        )
                    )
                }
                return@map postings0
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                view.setData(list, loadMore)
            }) {
                it.parse { code, msg ->
                    view.showMessage(msg)
                }
            }
    }

    /**
     * Loads one page of replies for a thread. The head item, with the thread's subject, source,
     * text, images, author and time, is built only on the first load (loadMore false), and its
     * count is the number of replies on this page. The two results travel in a map keyed
     * "postsItem" and "headItem" and are read back by those same keys.
     */
    fun getPostingDetail(view: IStudyActivity, page: Int, loadMore: Boolean, cid: String, tid: String) {
        Api.IMPL.threadsDetails(
            cid, tid, page
        ).defPolicy(this)
            .observeOn(Schedulers.io())
            .compose(UoocTransformer())
            .map {
                val posts = mutableListOf<StudyPostingItem>()
                it.data?.posts?.data?.forEach { p ->
                    val item = StudyPostingItem(
                        p.creater_identify, p.content, p.create_name,
                        p.create_time, p.like_count.toString(), p.is_like, p.pid.toString())
                    posts.add(item)
                }
                var headItem: StudyPostingHeadItem? = null
                if (!loadMore) {
                    val images = mutableListOf<String>()
                    it.data?.threads?.images?.forEach { image ->
                        images.add(image)
                    }
                    headItem = StudyPostingHeadItem(
                        it.data?.threads?.subject ?: "", it.data?.threads?.from ?: "",
                        it.data?.threads?.content ?: "", images,
                        it.data?.threads?.create_name ?: "", it.data?.threads?.create_time ?: "",
                        posts.size.toString()
                    )
                }
                return@map mapOf("postsItem" to posts, "headItem" to headItem)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ map ->

                val posts = (map["postsItem"] as MutableList<StudyPostingItem>?)
                val headItem = map["headItem"]

                // The head goes to the view before the replies, and only when it was built.
                headItem?.run {
                    view.setPostingDetailHeadItem(headItem as StudyPostingHeadItem)
                }
                view.setData(posts!!, loadMore)

            }) {
                it.parse { code, msg ->
                    view.setMessage(code, msg)
                }
            }
    }

    /**
     * Loads one page of announcements for currentCouse_id and turns is_read == 1 into a read flag;
     * page defaults to 1.
     */
    fun getAnnounce(view: IStudyActivity, loadMore: Boolean, page: Int = 1) {
        Api.IMPL.courseAnnounceList(
            currentCouse_id, page
        ).defPolicy(this)
            .observeOn(Schedulers.io())
            .compose(UoocTransformer())
            .map {
                val items = mutableListOf<StudyAnnounceItem>()
                it.data?.data?.forEach { item ->
                    items.add(
                        StudyAnnounceItem(
                            item.title,
                            item.is_read == 1,
                            item.create_time,
                            item.content,
                            item.app_h5_url
                        )
                    )
                }
                return@map items
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> view.setData(list, loadMore) }) {
                it.parse { code, msg ->
                    view.setMessage(code, msg)
                }
            }
    }

    /**
     * Live sessions whose status is 30 are left out. Every other entry keeps its fields, with
     * status and id turned into strings and a null can_entry_msg stored as empty text.
     */
    fun getLivingList(view: IStudyActivity, loadMore: Boolean, page: Int = 1) {
        Api.IMPL.liveList(
            currentCouse_id.toString(), page
        ).defPolicy(this)
            .compose(UoocTransformer())
            .observeOn(Schedulers.io())
            .map {
                val items = mutableListOf<StudyLivingItem>()
                it.data?.let {
                    for (index in it.indices) {
                        val item = it[index]
                        if (item.status != 30) {
                            items.add(
                                StudyLivingItem(
                                    item.subject,
                                    item.duration,
                                    item.main_img_url,
                                    item.status.toString(),
                                    item.id.toString(),
                                    item.type,
                                    item.can_entry,
                                    item.can_entry_msg ?: ""
                                )
                            )
                        }
                    }
                }
                return@map items
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                view.setData(list, loadMore)
            }) {
                it.parse { code, msg ->
                    view.setMessage(code, msg)
                }
            }
    }

    /**
     * Sends a like action and, on success, tells the view whether ac was "1", together with tie.
     */
    fun threadsLike(view: IStudyActivity, cid: String, pid: String, tie: String, ac: String) {
        Api.IMPL.threadsLike(
            cid, pid, tie, ac
        ).defPolicy(this)
            .compose(UoocTransformer())
            .subscribe({ _ ->
                view.liekSuccess(ac == "1", tie)
            }) {
                it.parse { code, msg ->
                    view.setMessage(code, msg)
                }
            }
    }

    /**
     * Blank content, including whitespace only, returns at once with no request and no message.
     */
    fun postPostingDetail(view: IStudyActivity, content: String, cid: String, tid: String) {
        if (content.isBlank()) {
            return
        }
        Api.IMPL.threadsReply(
            cid, tid, content
        ).defPolicy(this)
            .compose(UoocTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                view.postPostingSuccess()
            }) {
                it.parse { code, msg ->
                    view.showMessage(msg)
                }
            }
    }

    /**
     * Fetches exam, homework and test lists together and builds one Type1 group per list, with a
     * Type2 or Type3 row for each entry. It then adds separators between rows and passes the
     * groups to getExamListSuccess. A list whose reply code is not 1, whose data is null, or that
     * yields no rows adds no group, so the result holds zero to three groups.
     */
    fun getExpandExams(view: IStudyActivity) {
        // combineLatest waits until all three requests have emitted. An error in any one of them
        // goes to the error handler, and no list is shown.
        Observables.combineLatest(
            Api.IMPL.examListRequest(currentCouse_id),
            Api.IMPL.homeworkListRequest(currentCouse_id),
            Api.IMPL.testListRequest(currentCouse_id)
        ).defPolicy(this)
            .doOnSubscribe {
                view.showLoading()
            }
            .observeOn(Schedulers.io())
            .flatMap {
                val data = mutableListOf<TreeNode<*>>()

                //考试
                val examRequest = it.first
                //作业
                val homeworkListRequest = it.second
                //测试
                val testListRequest = it.third

                if (examRequest.code == 1 && examRequest.data != null) {
                    val node = TreeNode(
                        Type1(
                            requireContext().run {
                                this.getString(R.string.my_study_exam_title_exam)
                            }
                        )
                    )
                    examRequest.data!!.run {
                        this.forEach { e ->
                            val status = when {
                                // Exam status is chosen in order. expire == 1 gives already.
                                // Otherwise an end_time at most 3 days from now gives coming;
                                // getTimeSpanByNow turns negative once the time has passed, so a
                                // past end_time also gives coming. Anything else gives wait. For
                                // example, 2 days left gives coming and 5 days gives wait.
                                e.expire == 1 -> Type2.already
                                TimeUtils.getTimeSpanByNow(e.end_time, TimeConstants.DAY) <= 3 -> Type2.coming
                                else -> Type2.wait
                            }
                            val statusText = requireContext().run {
                                this.getString(when (status) {
                                    Type2.wait -> R.string.study_exam_wait
                                    Type2.coming -> R.string.study_exam_coming
                                    Type2.already -> R.string.study_exam_already
                                    else -> R.string.study_exam_wait
                                })
                            }
                            // The row text is end_time with the status label appended directly
                            // after it.
                            node.addChild(
                                TreeNode(
                                    Type2(
                                        e.name,
                                        e.end_time + statusText,
                                        status,
                                        e.status
                                    )
                                )
                            )
                        }
                    }
                    if (!node.isLeaf) {
                        data.add(node)
                    }
                }

                if (homeworkListRequest.code == 1 && homeworkListRequest.data != null) {
                    val node = TreeNode(
                        Type1(
                            requireContext().run {
                                this.getString(R.string.my_study_exam_title_work)
                            }
                        )
                    )
                    homeworkListRequest.data!!.run {
                        this.data.forEach { d ->
                            val status = when {
                                // Homework checks noStart before the deadline: a start_time later
                                // than now wins over coming and wait, but expire == 1 still wins
                                // first.
                                d.expire == 1 -> Type3.already
                                isMorethanCurrentTime(d.start_time) -> Type3.noStart
                                TimeUtils.getTimeSpanByNow(d.end_time, TimeConstants.DAY) <= 3 -> Type3.coming
                                else -> Type3.wait
                            }
                            val statusText = requireContext().run {
                                this.getString(when (status) {
                                    Type3.noStart -> R.string.study_exam_noStart
                                    Type3.wait -> R.string.study_exam_wait
                                    Type3.coming -> R.string.study_exam_coming
                                    Type3.already -> R.string.study_exam_already
                                    else -> R.string.study_exam_wait
                                })
                            }
                            // A not-started entry shows its start_time with the label; every other
                            // entry shows its end_time.
                            val end_time =
                                if (status == Type3.noStart) d.start_time + statusText else d.end_time + statusText

                            // work_status follows state. When do is true it is workNoStart for a
                            // not-started entry and work otherwise. Failing that, it is view when
                            // view is true, and none otherwise.
                            val work_status =
                                when {
                                    d.state.`do`
                                    -> {
                                        if (status == Type3.noStart) {
                                            Type3.workNoStart
                                        }
                                        else {
                                            Type3.work }
                                    }
                                    d.state.view -> Type3.view
                                    else -> Type3.none
                                }

                            node.addChild(TreeNode(Type3(
                                d.id,
                                d.name,
                                end_time,
                                d.score ?: "--",
                                status,
                                work_status,
                                d.state.eval,
                                d.status
                            )))
                        }
                    }
                    if (!node.isLeaf) {
                        data.add(node)
                    }
                }

                if (testListRequest.code == 1 && testListRequest.data != null) {
                    val node = TreeNode(
                        Type1(
                            requireContext().run {
                                this.getString(R.string.my_study_exam_title_test)
                            }
                        )
                    )
                    testListRequest.data!!.run {
                        this.data.forEach { d ->
                            val status =
                                Type2.already

                            // 最小的允许考试对象
                            val examTarget = if (!TextUtils.isEmpty(d.point_text)) d.point_text else
                                if (!TextUtils.isEmpty(d.section_text)) d.section_text else d.chapter_text

                            // Test rows always carry Type2.already as their status. examTarget
                            // takes the first non-empty of point_text, section_text and
                            // chapter_text, and work_status is exam, view or none depending on
                            // state.
                            val work_status = if (d.state.`do`) Type3.exam else if (d.state.view) Type3.view else Type3.none

                            node.addChild(TreeNode(
                                Type3(
                                    d.id,
                                    examTarget,
                                    d.name,
                                    d.score ?: "--",
                                    status,
                                    work_status,
                                    d.state.eval,
                                    d.status
                                )
                            ))
                        }
                    }
                    if (!node.isLeaf) {
                        data.add(node)
                    }
                }
                return@flatMap Observable.just(data)
            }
            .map { it ->

                expandAllItem(it)

                // A separator is added after each child and the trailing one removed, so [a, b, c]
                // becomes [a, line, b, line, c]. The non-leaf check guarantees at least one child,
                // so removeAt always has an element to remove. This runs after expandAllItem, so
                // the separators are never toggled.
                for (i in 0 until it.size) {
                    val node = it[i]
                    if (!node.isLeaf) {
                        val datas = mutableListOf<TreeNode<*>>()
                        node.childList.forEach {
                            datas.add(it)
                            datas.add(
                                TreeNode(
                                    TypeLine()
                                )
                            )
                        }
                        datas.removeAt(datas.size - 1)
                        node.childList = datas
                    }
                }
                // Line flags are set after the separators are in place, so addPosition also casts
                // each TypeLine content in the first and last groups to LevelPosition.
                updateLineShow(it)
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                view.getExamListSuccess(it)
            }) {
                it.parse { code, msg ->
                    view.showMessage(msg)
                }
            }
    }

    /**
     * 时间比较
     *
     * @param str1 要比较的时间
     * @return 布尔值
     */
    fun isMorethanCurrentTime(str1: String): Boolean {
        // Returns true only when str1, in the yyyy-MM-dd HH:mm:ss pattern, is strictly later than
        // now; an equal time gives false.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var dt1: Date? = null
        var dt2: Date? = null
        try {
            // Both times go through the same format, so seconds and time zone line up; a string
            // that fails to parse leaves dt1 null and the time counts as not later.
            dt1 = df.parse(str1)
            dt2 = df.parse(TimeUtils.getNowString(df))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dt1 != null && dt2 != null && dt1.time > dt2.time
    }

    /**
     * Requests a withdrawal code for cid and calls success on a good reply. Failures go to
     * SendWithDrawValidCodeErrorHandler, built with this presenter, rather than to a view message.
     */
    fun sendWithDrawValidCode(cid: Int, success: Function0<Unit>) {
        Api.IMPL.withDrawSendCode(cid).defPolicy(this)
            .compose(UoocTransformer())
            .subscribe({
                success.invoke()
            }, {
                it.parse(SendWithDrawValidCodeErrorHandler(this))
            })
    }

    /**
     * Set true by each countdown tick that shows a remaining count, and false once the count
     * reaches zero. Starting a countdown does not set it; only the first tick, one second later,
     * does.
     */
    var isCountDowning = false
    /**
     * Processor that every countdown tick stream is bound to; countDownTime stores back the result
     * of getBehavior(bp_Code) when the count reaches zero.
     */
    var bp_Code: BehaviorProcessor<Boolean> = BehaviorProcessor.create<Boolean>()

    /**
     * Number shown at the first tick of a countdown, and the tick value at which it ends.
     */
    val TOTAL_COUNT = 60
    /**
     * Disables the button, then updates its text and colour once a second from an interval on the
     * main thread. interval emits 0, 1, 2 and so on, one second apart, so count = 60 - tick shows
     * 60 at the first tick and 45 at tick 15. At tick 60 the count reaches 0, which restores the
     * resend text, re-enables the button and clears isCountDowning. The view must be a Context for
     * the string lookups.
     */
    fun countDownTime(mSendCode: RoundTextView) {
        mSendCode.isEnabled = false
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .defPolicy(this)
            .bindToBehavior(bp_Code)
            .subscribe(
                {
                    val count = (TOTAL_COUNT - it).toInt()
                    if (count == 0) {
                        mSendCode.text = String.format((view() as Context)
                            .getString(R.string.my_study_exam_center_register_send_resend_code))
                        bp_Code = getBehavior(bp_Code)
                        mSendCode.isEnabled = true
                        mSendCode.setTextColor(Color.parseColor("#696969"))
                        isCountDowning = false
                    } else {
                        mSendCode.text = String.format(
                            ((view() as Context)
                                .getString(R.string.my_study_exam_center_register_send_already)),
                            count.toString())
                        mSendCode.setTextColor(Color.parseColor("#8d8d92"))
                        isCountDowning = true
                    }
                }
            )
    }

    /**
     * Submits the withdrawal with the entered code and calls success on a good reply. Failures go
     * to ApplyWithDrawErrorHandler, built with this presenter.
     */
    fun applyWithDraw(cid: Int, code: Int, success: () -> Unit) {
        Api.IMPL.withDraw(cid, code).defPolicy(this)
            .compose(UoocTransformer())
            .subscribe({
                success.invoke()
            }, {
                it.parse(ApplyWithDrawErrorHandler(this))
            })
    }
}
