/*
 * Creates or reuses a presenter for an activity or fragment host and binds the host to it as the
 * view. Each path reads the presenter class by reflection from the first type argument of the
 * host's direct generic superclass. It looks for a fragment tagged with that class's canonical
 * name. It makes a new one only when none exists or the found one is detached, and adds it without
 * a container. It then calls setView on the presenter and commits with state loss allowed.
 */
package com.pelnerix.mvp_core.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelnerix.mvp_core.base.BaseBindingActivity
import com.pelnerix.mvp_core.base.BaseBindingFragment
import com.pelnerix.mvp_core.base.BasePresenter

/**
 * @description
 * Presenter 工厂
 */
object PresenterFactory {

    /**
     * For a host declared as `Foo : BaseBindingActivity<P, B>`, index 0 of the type arguments
     * resolves to P, which is instantiated by class name.
     */
    fun <T : BasePresenter<*>> createPresenter(aty: BaseBindingActivity<*, *>): T {
        val fragmentManager = aty.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val p: BasePresenter<*>?
        val c: Class<*> = try {
            (aty.javaClass.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments[0] as Class<*>
        } catch (e: Exception) {
            // Reached when the superclass is not parameterized or its first argument is not a
            // concrete Class, for example a type variable.
            throw IllegalArgumentException("${aty.javaClass.simpleName} create presenter ERROR，try EmptyPresenter If there is no presenter")
        }
        // Copies the intent extras into a new Bundle for the presenter's arguments, or uses an
        // empty Bundle when there are no extras.
        val bundle = aty.intent.extras?.let { Bundle(it) } ?: Bundle()
        p = fragmentManager.findFragmentByTag(c.canonicalName) as BasePresenter<*>?
        val fragment: BasePresenter<*> = if (p == null || p.isDetached) {
            (Fragment.instantiate(aty, c.canonicalName, bundle) as BasePresenter<*>).apply {
                // Container id 0 adds the presenter as a fragment with no view, under its class
                // name as tag, so later calls can find it.
                transaction.add(0, this, c.canonicalName)
            }
        } else {
            p
        }
        // Runs for both new and reused presenters, so a recreated host becomes the current view.
        fragment.setView(aty)
        transaction.commitAllowingStateLoss()
        return fragment as T
    }

    fun <T : BasePresenter<*>> createPresenter(frg: BaseBindingFragment<*, *>): T {
        // The manager that holds this fragment may be null. Then the presenter is still created
        // and returned, but it is never added or committed.
        val fragmentManager = frg.fragmentManager
        val transaction = fragmentManager?.beginTransaction()
        val p: BasePresenter<*>?
        val c: Class<*> = try {
            (frg.javaClass.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments[0] as Class<*>
        } catch (e: Exception) {
            throw IllegalArgumentException("${frg.javaClass.simpleName} create presenter ERROR，try EmptyPresenter If there is no presenter")
        }
        val bundle = frg.arguments?.let { Bundle(it) } ?: Bundle()
        p = frg.fragmentManager?.findFragmentByTag(c.canonicalName) as BasePresenter<*>?
        val fragment: BasePresenter<*> = if (p == null || p.isDetached) {
            (Fragment.instantiate(
                frg.activity
                    ?: throw IllegalArgumentException("${frg.javaClass.simpleName} create presenter ERROR，try EmptyPresenter If there is no presenter"),
                c.canonicalName,
                bundle
            ) as BasePresenter<*>).apply {
                transaction?.add(0, this, c.canonicalName)
            }
        } else {
            p
        }
        fragment.setView(frg)
        transaction?.commitAllowingStateLoss()
        return fragment as T
    }
}
