// Stand-in for XPopup's PopupAnimation under its obfuscated name.
package O000O0O00OO0OO0OO0Ob.O000O0O00OOO0OO0OO0b.O000O0O00OO0O0OOOO0b.O000O0O00OO0OO0OOO0b

typealias O000O0O00OO0O0OOOO0b_2 = com.lxj.xpopup.enums.PopupAnimation
