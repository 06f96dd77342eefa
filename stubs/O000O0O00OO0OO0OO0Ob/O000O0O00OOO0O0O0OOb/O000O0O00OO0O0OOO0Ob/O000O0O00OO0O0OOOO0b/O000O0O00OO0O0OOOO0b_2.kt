// Stand-in for FlycoTabLayout's OnTabSelectListener under its obfuscated name.
package O000O0O00OO0OO0OO0Ob.O000O0O00OOO0O0O0OOb.O000O0O00OO0O0OOO0Ob.O000O0O00OO0O0OOOO0b

typealias O000O0O00OO0O0OOOO0b_2 = com.flyco.tablayout.listener.OnTabSelectListener
