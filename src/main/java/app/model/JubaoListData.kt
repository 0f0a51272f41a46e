/*
 * Pairs content text with a checked flag; both are var, so mutable.
 */
package app.model

data class JubaoListData(var content:String,
                         var checked:Boolean)
