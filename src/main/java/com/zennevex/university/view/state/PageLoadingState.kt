/*
 * Four states a page load can be in, from loading to success.
 */
package com.zennevex.university.view.state

enum class PageLoadingState {
    LOADING, ERROR, EMPTY, SUCCESS
}
