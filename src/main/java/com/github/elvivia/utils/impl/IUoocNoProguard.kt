package com.github.elvivia.utils.impl

/**
 * Marks the models that are serialised by name (Gson, Paper), which a shrinker must keep.
 */
interface IUoocNoProguard
