/*
 * Maps a string key to a Boolean processor, where every lookup replaces the stored processor with
 * a new one. Before replacing it, the lookup emits false to the old processor. The other members
 * only pass through to the plain map.
 */
package com.pelnerix.mvp_core.utils

import io.reactivex.rxjava3.processors.BehaviorProcessor

/*** 存储RxBus事件集合，集合里面含有相同事件时，向旧事件发送false并替换为新事件. */
class BehaviorMap : HashMap<String, BehaviorProcessor<Boolean>>() {
    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: BehaviorProcessor<Boolean>): Boolean {
        return super.containsValue(value)
    }

    /**
     * Emits false to the previous processor, if any, then creates, stores and returns a new
     * processor. So this never returns null, and two lookups of the same key return different
     * processors. The first of the two receives false when the second is made.
     */
    override fun get(key: String): BehaviorProcessor<Boolean>? {
        super.get(key)?.onNext(false)
        return BehaviorProcessor.create<Boolean>().also { put(key, it) }
    }

    override val size: Int
        get() = super.size

    override fun remove(key: String): BehaviorProcessor<Boolean>? {
        return super.remove(key)
    }

    override fun remove(key: String, value: BehaviorProcessor<Boolean>): Boolean {
        return super.remove(key, value)
    }

    override fun getOrDefault(key: String, defaultValue: BehaviorProcessor<Boolean>): BehaviorProcessor<Boolean> {
        return super.getOrDefault(key, defaultValue)
    }

    override val keys: MutableSet<String>
        get() = super.keys

    override val values: MutableCollection<BehaviorProcessor<Boolean>>
        get() = super.values

    override val entries: MutableSet<MutableMap.MutableEntry<String, BehaviorProcessor<Boolean>>>
        get() = super.entries
}
