package m8

/** One visualization scene: its id, name, icon, whether it is selected, and a preview (none given). */
class SceneItem(val id: Int, val name: String, val iconRes: Int, var selected: Boolean, val preview: Any?)
