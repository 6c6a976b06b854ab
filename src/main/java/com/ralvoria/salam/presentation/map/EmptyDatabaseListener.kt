/*
 * Another EmptyCallback subclass with no added behaviour; only code in this module can construct
 * it.
 */
package com.ralvoria.salam.presentation.map

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback

class EmptyDatabaseListener internal constructor() : EmptyCallback()
