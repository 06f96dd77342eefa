// Stand-in for ZXing's BarcodeFormat under its obfuscated name.
package O000O0O00OO0OO0OO0Ob.O000O0O00OOO0O0OOO0b.O000O0O00OO0OO0OO0Ob

typealias O000O0O00OO0O0OOO0Ob_2 = com.google.zxing.BarcodeFormat
