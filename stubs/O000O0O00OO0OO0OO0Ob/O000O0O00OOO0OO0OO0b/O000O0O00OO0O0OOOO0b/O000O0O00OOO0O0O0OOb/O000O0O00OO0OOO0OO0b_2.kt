// Stand-in for XPopup's SmartGlideImageLoader under its obfuscated name.
package O000O0O00OO0OO0OO0Ob.O000O0O00OOO0OO0OO0b.O000O0O00OO0O0OOOO0b.O000O0O00OOO0O0O0OOb

typealias O000O0O00OO0OOO0OO0b_2 = com.lxj.xpopup.util.SmartGlideImageLoader
