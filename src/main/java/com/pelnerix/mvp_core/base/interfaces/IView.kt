/*
 * The view contract that presenters use, adding nothing beyond the state view it extends.
 */
package com.pelnerix.mvp_core.base.interfaces

interface IView : IStateView
