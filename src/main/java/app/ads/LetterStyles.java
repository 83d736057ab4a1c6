/*
 * Turns lowercase ASCII letters in a string into decorative Unicode variants chosen by a numeric
 * style. styleText switches on the style. Each of its 47 numbered branches chains 26
 * String.replaceAll calls, one per letter from a to z, and each call rewrites every match in the
 * whole string left by the step before. Anything that is not a lowercase a to z is never a pattern
 * and passes through as it is. That covers uppercase ASCII, digits, spaces, punctuation and
 * non-ASCII letters, so "Hi 5" under style 38 keeps "H", " " and "5" and changes only the "i".
 * Branches differ only in their pieces, which decide how long the output grows, from one char per
 * letter up to 33.
 */
package app.ads;

/**
 * All styles live in one static method and the class has no fields, so styleText needs no instance
 * and nothing carries over between calls.
 */
public class LetterStyles {

    // Maps each lowercase letter of the text to a Unicode-styled variant chosen by the style index;
    // an unknown index yields an empty string.
    public static String styleText(int style, String text) {
        // Valid styles are 0 through 46. Negative or larger values reach the default branch. An
        // empty text gives "" for every style, the same result as an unknown style, so the result
        // alone cannot tell the two apart.
        switch (style) {
            // Each branch runs 26 steps in order from a to z, and each step works on the output of
            // all earlier steps. A piece may contain its own letter or any earlier lowercase
            // letter, because that letter's step has already run and will not match again. A
            // lowercase letter later in the alphabet would be rewritten again by its own step.
            // Every branch below keeps to this, so reordering the steps or adding such a letter to
            // a piece changes the output.
            case 0:
                // Pieces for f, k and q are two chars, the piece for s is three, and the other 22
                // letters give one char each, so "sky" becomes 3 + 2 + 1 = 6 chars. The k and q
                // pieces keep their own lowercase letter, so a second pass matches them again. The
                // f piece switches to uppercase F, which no pattern here matches. Every call
                // compiles its one-letter pattern as a regular expression and scans the whole
                // current string, so this return makes 26 passes and builds up to 26 intermediate
                // strings.
                return text.replaceAll("a", "\u03ac").replaceAll("b", "\u042a").replaceAll("c", "\u00a2")
                        .replaceAll("d", "\u00f0").replaceAll("e", "\u00e8").replaceAll("f", "F\u0332")
                        .replaceAll("g", "\u011f").replaceAll("h", "\u0126").replaceAll("i", "\u03ca")
                        .replaceAll("j", "\u0134").replaceAll("k", "k\u0332").replaceAll("l", "\u013f")
                        .replaceAll("m", "\u03a3").replaceAll("n", "\u03c0").replaceAll("o", "\u03a6")
                        .replaceAll("p", "\u03c1").replaceAll("q", "q\u0332").replaceAll("r", "\u044f")
                        .replaceAll("s", "\u015f\u0305\u0332").replaceAll("t", "\u2020").replaceAll("u", "\u0173")
                        .replaceAll("v", "\u03bd").replaceAll("w", "\u03ce").replaceAll("x", "\u0436")
                        .replaceAll("y", "\u03b3").replaceAll("z", "\u01b6");
            // Uppercase input is not touched, so "Ab" becomes "A" followed by one surrogate pair,
            // 3 chars in all. Every piece starts with the same high surrogate, and no piece holds
            // a lowercase ASCII char. So none of the 26 steps can match inside text inserted by
            // another step, and in this branch the order of the steps does not change the result.
            case 1:
                // Every piece here is a surrogate pair, two UTF-16 chars that form one code point,
                // so each letter doubles in length(). For example, "abc" becomes 6 chars with a
                // codePointCount of 3. A substring or charAt index that falls between the two
                // halves of a pair leaves a lone surrogate.
                return text.replaceAll("a", "\ud835\ude3c").replaceAll("b", "\ud835\ude3d").replaceAll("c", "\ud835\ude3e")
                        .replaceAll("d", "\ud835\ude3f").replaceAll("e", "\ud835\ude40").replaceAll("f", "\ud835\ude41")
                        .replaceAll("g", "\ud835\ude42").replaceAll("h", "\ud835\ude43").replaceAll("i", "\ud835\ude44")
                        .replaceAll("j", "\ud835\ude45").replaceAll("k", "\ud835\ude46").replaceAll("l", "\ud835\ude47")
                        .replaceAll("m", "\ud835\ude48").replaceAll("n", "\ud835\ude49").replaceAll("o", "\ud835\ude4a")
                        .replaceAll("p", "\ud835\ude4b").replaceAll("q", "\ud835\ude4c").replaceAll("r", "\ud835\ude4d")
                        .replaceAll("s", "\ud835\ude4e").replaceAll("t", "\ud835\ude4f").replaceAll("u", "\ud835\ude50")
                        .replaceAll("v", "\ud835\ude51").replaceAll("w", "\ud835\ude52").replaceAll("x", "\ud835\ude53")
                        .replaceAll("y", "\ud835\ude54").replaceAll("z", "\ud835\ude55");
            // Every piece is one char, so output length equals input length: in "dog" the d and o
            // change, the g is kept, and the result is still 3 chars. An "e" typed as a plain e
            // followed by a separate accent code point still matches, so the substitute takes its
            // place and the accent stays after it. A single precomposed accented e is a different
            // char and passes through. The c, p, r and v pieces are the same chars style 0 uses,
            // but each branch holds its own literals, so editing one does not change the other.
            case 2:
                // "g", "q" and "z" map to themselves. Those letters stay as plain lowercase ASCII
                // in the result, so styling the result again would match them again.
                return text.replaceAll("a", "\u03b1").replaceAll("b", "\u0432").replaceAll("c", "\u00a2")
                        .replaceAll("d", "\u2202").replaceAll("e", "\u0454").replaceAll("f", "\u0192")
                        .replaceAll("g", "g").replaceAll("h", "\u043d").replaceAll("i", "\u03b9")
                        .replaceAll("j", "\u05e0").replaceAll("k", "\u043a").replaceAll("l", "\u2113")
                        .replaceAll("m", "\u043c").replaceAll("n", "\u03b7").replaceAll("o", "\u03c3")
                        .replaceAll("p", "\u03c1").replaceAll("q", "q").replaceAll("r", "\u044f")
                        .replaceAll("s", "\u0455").replaceAll("t", "\u0442").replaceAll("u", "\u03c5")
                        .replaceAll("v", "\u03bd").replaceAll("w", "\u03c9").replaceAll("x", "\u03c7")
                        .replaceAll("y", "\u0443").replaceAll("z", "z");
            // All 26 pieces are a single char, so length is preserved: "map" becomes "M", one
            // substitute char and "P", still 3 chars. Apart from the four uppercase ASCII pieces,
            // every piece is a non-ASCII char. So nothing in the output is lowercase ASCII, and a
            // second pass leaves the text unchanged.
            case 3:
                // "m", "p", "q" and "v" become uppercase ASCII. No pattern in this branch is
                // uppercase, so the later steps leave them as they are.
                return text.replaceAll("a", "\u00c1").replaceAll("b", "\u00df").replaceAll("c", "\u010c")
                        .replaceAll("d", "\u010e").replaceAll("e", "\u0114").replaceAll("f", "\u0166")
                        .replaceAll("g", "\u011e").replaceAll("h", "\u0124").replaceAll("i", "\u0128")
                        .replaceAll("j", "\u0134").replaceAll("k", "\u0136").replaceAll("l", "\u0139")
                        .replaceAll("m", "M").replaceAll("n", "\u0143").replaceAll("o", "\u0150").replaceAll("p", "P")
                        .replaceAll("q", "Q").replaceAll("r", "\u0154").replaceAll("s", "\u015a")
                        .replaceAll("t", "\u0164").replaceAll("u", "\u00da").replaceAll("v", "V")
                        .replaceAll("w", "\u0174").replaceAll("x", "\u0416").replaceAll("y", "\u0176")
                        .replaceAll("z", "\u0179");
            // The h piece is three chars and ends with a plain space, so "hi" becomes 3 + 3 = 6
            // chars and the output carries a space after every h. The a piece is two chars. The b,
            // e, f, g, j, k, l, o, p, s, t and u pieces are one char each. The e and p pieces are
            // the same chars styles 6 and 2 use for those letters.
            case 4:
                // The pieces for "c", "d", "i", "q", "r" and "v" through "z" begin with their own
                // letter. This holds only because each of those letters has already had its step
                // by the time it appears in the output. Pieces range from one to six chars, so
                // output length is not a fixed multiple of input length: "m" gives 5 chars and "n"
                // gives 6.
                return text.replaceAll("a", "\u0251\u0360").replaceAll("b", "\u0432").replaceAll("c", "c\u031d\u031a")
                        .replaceAll("d", "d\u0328\u0310").replaceAll("e", "\u0454").replaceAll("f", "\u0191")
                        .replaceAll("g", "\u011e").replaceAll("h", "\u043d\u0360 ").replaceAll("i", "i\u0328\u0310")
                        .replaceAll("j", "\u0134").replaceAll("k", "\u0136").replaceAll("l", "\u0142")
                        .replaceAll("m", "\u043c\u0308\u0324\u0307\u0323")
                        .replaceAll("n", "\u0438\u032e\u0305\u0310\u0332\u0323").replaceAll("o", "\u01ff")
                        .replaceAll("p", "\u05e7").replaceAll("q", "q\u0328\u0310")
                        .replaceAll("r", "r\u0305\u0332\u0336\u0325\u030a").replaceAll("s", "\u015f")
                        .replaceAll("t", "\u03c4").replaceAll("u", "\u03cd")
                        .replaceAll("v", "v\u0305\u0332\u0336\u0325\u030a").replaceAll("w", "w\u0328\u0310")
                        .replaceAll("x", "x\u032e\u0305\u0310\u0332\u0323").replaceAll("y", "y\u0328\u0310")
                        .replaceAll("z", "z\u032e\u0305\u0308\u0324");
            // Each piece is the uppercase form of its letter followed by the same two code points,
            // 3 chars in all, so "hi" becomes 6 chars. An uppercase "A" in the input stays a
            // single char, while "a" becomes three.
            case 5:
                // No piece here or anywhere in this method holds "$" or "\". In a replaceAll
                // replacement those two chars start group references and escapes. A piece holding
                // "$1" would throw, because the single-letter patterns define no groups, and a
                // piece ending in a lone "\" would throw too. No piece in this branch contains
                // lowercase ASCII, so the steps do not depend on their order and a second pass
                // over the output changes nothing.
                return text.replaceAll("a", "A\u0328\u0310").replaceAll("b", "B\u0328\u0310")
                        .replaceAll("c", "C\u0328\u0310").replaceAll("d", "D\u0328\u0310")
                        .replaceAll("e", "E\u0328\u0310").replaceAll("f", "F\u0328\u0310")
                        .replaceAll("g", "G\u0328\u0310").replaceAll("h", "H\u0328\u0310")
                        .replaceAll("i", "I\u0328\u0310").replaceAll("j", "J\u0328\u0310")
                        .replaceAll("k", "K\u0328\u0310").replaceAll("l", "L\u0328\u0310")
                        .replaceAll("m", "M\u0328\u0310").replaceAll("n", "N\u0328\u0310")
                        .replaceAll("o", "O\u0328\u0310").replaceAll("p", "P\u0328\u0310")
                        .replaceAll("q", "Q\u0328\u0310").replaceAll("r", "R\u0328\u0310")
                        .replaceAll("s", "S\u0328\u0310").replaceAll("t", "T\u0328\u0310")
                        .replaceAll("u", "U\u0328\u0310").replaceAll("v", "V\u0328\u0310")
                        .replaceAll("w", "W\u0328\u0310").replaceAll("x", "X\u0328\u0310")
                        .replaceAll("y", "Y\u0328\u0310").replaceAll("z", "Z\u0328\u0310");
            // In "lot" the l and t are kept and only the o changes, so two of its three letters
            // stay plain ASCII. The e, k, p and q pieces repeat chars used by other styles: e and
            // k match style 2, p matches style 4 and q matches style 13. Each branch holds its own
            // literals, though, so editing one does not change the others.
            case 6:
                // Every piece is a single char, so output length equals input length, and "hello"
                // stays 5 chars. "l", "t" and "z" map to themselves and remain matchable if the
                // result is styled again.
                return text.replaceAll("a", "\u0e04").replaceAll("b", "\u0e52").replaceAll("c", "\u03c2")
                        .replaceAll("d", "\u0e54").replaceAll("e", "\u0454").replaceAll("f", "\u0166")
                        .replaceAll("g", "\ufeee").replaceAll("h", "\u0452").replaceAll("i", "\u0e40")
                        .replaceAll("j", "\u05df").replaceAll("k", "\u043a").replaceAll("l", "l")
                        .replaceAll("m", "\u0e53").replaceAll("n", "\u0e20").replaceAll("o", "\u0e4f")
                        .replaceAll("p", "\u05e7").replaceAll("q", "\u1ee3").replaceAll("r", "\u0433")
                        .replaceAll("s", "\u0e23").replaceAll("t", "t").replaceAll("u", "\u0e22")
                        .replaceAll("v", "\u05e9").replaceAll("w", "\u0e2c").replaceAll("x", "\u05d0")
                        .replaceAll("y", "\u05e5").replaceAll("z", "z");
            // The l and z pieces are two chars, so "lazy" becomes 2 + 1 + 2 + 1 = 6 chars. The x
            // piece keeps a lowercase x and is the only piece here with a lowercase ASCII letter.
            // So when this style is applied twice, only x grows again; the j, l, q and z pieces
            // use uppercase ASCII or non-ASCII chars and stay as they are.
            case 7:
                // Piece lengths vary: "i" and "x" give 5 chars, "j", "q" and "t" give 3, and most
                // letters give 1. For example, "it" becomes 5 + 3 = 8 chars.
                return text.replaceAll("a", "\u00e3").replaceAll("b", "\u03d0").replaceAll("c", "\u00a9")
                        .replaceAll("d", "\u0111").replaceAll("e", "\u0437").replaceAll("f", "\u0192")
                        .replaceAll("g", "\u01e4").replaceAll("h", "\u043d")
                        .replaceAll("i", "\u020b\u030a\u031d\u0305\u0304").replaceAll("j", "J\u0328\u0310")
                        .replaceAll("k", "\u045c").replaceAll("l", "L\u0332").replaceAll("m", "\u264f")
                        .replaceAll("n", "\u014b").replaceAll("o", "\u0398").replaceAll("p", "\u00de")
                        .replaceAll("q", "Q\u031d\u031a").replaceAll("r", "\u0453").replaceAll("s", "\u01a7")
                        .replaceAll("t", "\u01ab\u0328\u0312").replaceAll("u", "\u00b5").replaceAll("v", "\u03bd")
                        .replaceAll("w", "\u0428").replaceAll("x", "x\u032e\u0305\u0308\u0324")
                        .replaceAll("y", "\u0447").replaceAll("z", "\u017d\u0332");
            // Two pieces break from the common three-char shape. The i piece is four chars and
            // begins with a plain space, so any i in the input puts a space into the output. The u
            // piece is two chars and lacks the trailing code point the others carry. So "iu"
            // becomes 4 + 2 = 6 chars, the same total as two ordinary letters.
            case 8:
                // No piece here contains a lowercase ASCII letter, so applying this style to its
                // own output leaves it unchanged. Most letters give 3 chars, so the result is
                // about three times the input length.
                return text.replaceAll("a", "A\u0333\u033f").replaceAll("b", "B\u0333\u033f")
                        .replaceAll("c", "C\u0333\u033f").replaceAll("d", "D\u0333\u033f")
                        .replaceAll("e", "E\u0333\u033f").replaceAll("f", "F\u0333\u033f")
                        .replaceAll("g", "G\u0333\u033f").replaceAll("h", "H\u0333\u033f")
                        .replaceAll("i", " \u033fI\u0333").replaceAll("j", "J\u0333\u033f")
                        .replaceAll("k", "K\u0333\u033f").replaceAll("l", "L\u0333\u033f")
                        .replaceAll("m", "M\u0333\u033f").replaceAll("n", "N\u0333\u033f")
                        .replaceAll("o", "O\u0333\u033f").replaceAll("p", "P\u0333\u033f")
                        .replaceAll("q", "Q\u0333\u033f").replaceAll("r", "R\u0333\u033f")
                        .replaceAll("s", "S\u0333\u033f").replaceAll("t", "T\u0333\u033f").replaceAll("u", "U\u0333")
                        .replaceAll("v", "V\u0333\u033f").replaceAll("w", "W\u0333\u033f")
                        .replaceAll("x", "X\u0333\u033f").replaceAll("y", "Y\u0333\u033f")
                        .replaceAll("z", "Z\u0333\u033f");
            // The a and l pieces are five chars, one short of the six-char pieces. The k piece is
            // two chars with its code point before the uppercase K, and the p piece is three. So
            // "kalp" becomes 2 + 5 + 5 + 3 = 15 chars. Every piece uses an uppercase letter or a
            // non-ASCII char, so a second pass changes nothing.
            case 9:
                // Pieces run from 1 char for "q" and "w" to 6 for most letters. For example, "qa"
                // gives 1 + 5 = 6 chars and "bb" gives 12.
                return text.replaceAll("a", "A\u0338\u032e\u032e\u0303").replaceAll("b", "B\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("c", "C\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("d", "D\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("e", "E\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("f", "F\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("g", "G\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("h", "H\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("i", "I\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("j", "J\u0338\u032e\u032e\u0303\u0338").replaceAll("k", "\u0338K")
                        .replaceAll("l", "L\u0338\u032e\u032e\u0303").replaceAll("m", "M\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("n", "N\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("o", "O\u0338\u032e\u032e\u0303\u0338").replaceAll("p", "P\u0338\u032e")
                        .replaceAll("q", "Q").replaceAll("r", "R\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("s", "S\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("t", "T\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("u", "U\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("v", "V\u0338\u032e\u032e\u0303\u0338").replaceAll("w", "\u1e82")
                        .replaceAll("x", "X\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("y", "Y\u0338\u032e\u032e\u0303\u0338")
                        .replaceAll("z", "Z\u0338\u032e\u032e\u0303\u0338");
            // All pieces are three chars except h, which is two, so "hat" becomes 2 + 3 + 3 = 8
            // chars.
            case 10:
                // The a, g and q pieces end in a different pair of code points from the other 23
                // letters. Each piece starts with an uppercase ASCII letter and nothing here is
                // lowercase ASCII, so a second pass changes nothing. Uppercase input passes
                // through without the trailing code points, so "Ab" gives 1 + 3 = 4 chars.
                return text.replaceAll("a", "A\u0300\u0301").replaceAll("b", "B\u0303\u033e")
                        .replaceAll("c", "C\u0303\u033e").replaceAll("d", "D\u0303\u033e")
                        .replaceAll("e", "E\u0303\u033e").replaceAll("f", "F\u0303\u033e")
                        .replaceAll("g", "G\u0300\u0301").replaceAll("h", "H\u0303").replaceAll("i", "I\u0303\u033e")
                        .replaceAll("j", "J\u0303\u033e").replaceAll("k", "K\u0303\u033e")
                        .replaceAll("l", "L\u0303\u033e").replaceAll("m", "M\u0303\u033e")
                        .replaceAll("n", "N\u0303\u033e").replaceAll("o", "O\u0303\u033e")
                        .replaceAll("p", "P\u0303\u033e").replaceAll("q", "Q\u0300\u0301")
                        .replaceAll("r", "R\u0303\u033e").replaceAll("s", "S\u0303\u033e")
                        .replaceAll("t", "T\u0303\u033e").replaceAll("u", "U\u0303\u033e")
                        .replaceAll("v", "V\u0303\u033e").replaceAll("w", "W\u0303\u033e")
                        .replaceAll("x", "X\u0303\u033e").replaceAll("y", "Y\u0303\u033e")
                        .replaceAll("z", "Z\u0303\u033e");
            // Every piece is three chars except f, which is two, so "fix" becomes 2 + 3 + 3 = 8
            // chars.
            case 11:
                // The c, d, j, l, x and z pieces begin with their own lowercase letter, which fits
                // the ordering rule because each of these pieces holds only the letter whose step
                // inserts it. Those six letters match again on a second pass, so styling "cd"
                // twice gives 5 + 5 = 10 chars rather than 6. The g and q pieces use uppercase
                // letters and stay fixed.
                return text.replaceAll("a", "\u0251\u0303\u033e").replaceAll("b", "\u0432\u0303\u033e")
                        .replaceAll("c", "c\u0303\u033e").replaceAll("d", "d\u0303\u033e")
                        .replaceAll("e", "\u01dd\u0303\u033e").replaceAll("f", "\u0191\u0310")
                        .replaceAll("g", "G\u0303\u033e").replaceAll("h", "\u043d\u0303\u033e")
                        .replaceAll("i", "\u0131\u0303\u033e").replaceAll("j", "j\u0328\u0310")
                        .replaceAll("k", "\u043a\u0303\u033e").replaceAll("l", "l\u0303\u033e")
                        .replaceAll("m", "\u043c\u0303\u033e").replaceAll("n", "\u0438\u0303\u033e")
                        .replaceAll("o", "\u03c3\u0303\u033e").replaceAll("p", "\u03c1\u0303\u033e")
                        .replaceAll("q", "Q\u0303\u033e").replaceAll("r", "\u044f\u0303\u033e")
                        .replaceAll("s", "\u01a8\u0303\u033e").replaceAll("t", "\u0442\u0303\u033e")
                        .replaceAll("u", "\u03c5\u0303\u033e").replaceAll("v", "\u03bd\u0303\u033e")
                        .replaceAll("w", "\u03c9\u0303\u033e").replaceAll("x", "x\u0303\u033e")
                        .replaceAll("y", "\u0447\u0303\u033e").replaceAll("z", "z\u0303\u033e");
            // The a and b pieces are two chars each, a substitute followed by a plain space, and
            // every other piece is one char. So "abc" becomes 2 + 2 + 1 = 5 chars, with a space
            // after each of the first two substitutes.
            case 12:
                // The x piece is uppercase ASCII X, so an "x" and an "X" in the input both come
                // out as "X" and cannot be told apart afterwards. The other pieces are single
                // non-ASCII chars, apart from the two spaces. With no lowercase ASCII in any
                // piece, a second pass changes nothing.
                return text.replaceAll("a", "\u13af ").replaceAll("b", "\u13f0 ").replaceAll("c", "\u13e8")
                        .replaceAll("d", "\u13a0").replaceAll("e", "\u13ac").replaceAll("f", "\u13b0")
                        .replaceAll("g", "\u13b6").replaceAll("h", "\u13bb").replaceAll("i", "\u13a5")
                        .replaceAll("j", "\u13ab").replaceAll("k", "\u13e6").replaceAll("l", "\u13de")
                        .replaceAll("m", "\u13b7").replaceAll("n", "\u13c1").replaceAll("o", "\u13eb")
                        .replaceAll("p", "\u13e2").replaceAll("q", "\u13c5").replaceAll("r", "\u13a1")
                        .replaceAll("s", "\u13da").replaceAll("t", "\u13bf").replaceAll("u", "\u13cc")
                        .replaceAll("v", "\u13c9").replaceAll("w", "\u13d4").replaceAll("x", "X")
                        .replaceAll("y", "\u13bd").replaceAll("z", "\u13c3");
            // Besides the six kept letters, c, f, j, q, s and w give one char, m and y two, g, o
            // and p three, e, i, v and z four, r and t five, and n and x six. So "web" becomes 1 +
            // 4 + 1 = 6 chars. Pieces for e, m, n, o, x, y and z begin with their own letter, so a
            // second pass grows them again: "m" becomes 2 chars, then 3.
            case 13:
                // "a", "b", "h", "k", "l" and "u" map to themselves, while "d" grows to 6 chars.
                // For example, "ad" becomes 1 + 6 = 7 chars. Several pieces begin with their own
                // letter, which is allowed under the ordering rule above.
                return text.replaceAll("a", "a").replaceAll("b", "b").replaceAll("c", "\u00e7")
                        .replaceAll("d", "\u018c\u0332\u0323\u0323\u0323\u0325").replaceAll("e", "e\u0332\u0323\u0325")
                        .replaceAll("f", "\u0192").replaceAll("g", "\u01e6\u0329\u0325").replaceAll("h", "h")
                        .replaceAll("i", "\u026a\u0307\u0323\u031d").replaceAll("j", "\u0134").replaceAll("k", "k")
                        .replaceAll("l", "l").replaceAll("m", "m\u0325")
                        .replaceAll("n", "n\u0325\u0325\u0332\u0323\u0325").replaceAll("o", "o\u0323\u0325")
                        .replaceAll("p", "\u064c\u0325\u0325").replaceAll("q", "\u1ee3")
                        .replaceAll("r", "\u06d2\u0332\u0323\u0323\u0325").replaceAll("s", "\u01a8")
                        .replaceAll("t", "\u00f4\u0332\u0323\u0323\u0325").replaceAll("u", "u")
                        .replaceAll("v", "\u064f\u0332\u0323\u0325").replaceAll("w", "\u200f")
                        .replaceAll("x", "x\u0332\u0323\u0323\u0323\u0325").replaceAll("y", "y\u0325")
                        .replaceAll("z", "z\u0332\u0323\u0325");
            // Each piece keeps its letter and appends one code point, 2 chars per letter, so
            // "hello" becomes 10 chars.
            case 14:
                // Because each piece still holds its own lowercase letter, a second pass matches
                // every letter again and appends another copy. So "a" becomes 2 chars after one
                // pass and 3 after two, and n passes give n + 1 chars per letter. The original
                // letters themselves are never replaced, only followed by more code points.
                return text.replaceAll("a", "a\u0360").replaceAll("b", "b\u0360").replaceAll("c", "c\u0360")
                        .replaceAll("d", "d\u0360").replaceAll("e", "e\u0360").replaceAll("f", "f\u0360")
                        .replaceAll("g", "g\u0360").replaceAll("h", "h\u0360").replaceAll("i", "i\u0360")
                        .replaceAll("j", "j\u0360").replaceAll("k", "k\u0360").replaceAll("l", "l\u0360")
                        .replaceAll("m", "m\u0360").replaceAll("n", "n\u0360").replaceAll("o", "o\u0360")
                        .replaceAll("p", "p\u0360").replaceAll("q", "q\u0360").replaceAll("r", "r\u0360")
                        .replaceAll("s", "s\u0360").replaceAll("t", "t\u0360").replaceAll("u", "u\u0360")
                        .replaceAll("v", "v\u0360").replaceAll("w", "w\u0360").replaceAll("x", "x\u0360")
                        .replaceAll("y", "y\u0360").replaceAll("z", "z\u0360");
            // The appended code point is the same one style 0 places after F, k and q. Uppercase
            // input gets nothing appended, so "Ab" gives "A", then "b" with one code point after
            // it, 3 chars in all.
            case 15:
                // Two chars per letter, so "hello" becomes 10 chars. Applying the style twice
                // stacks the appended code point, as described for style 14.
                return text.replaceAll("a", "a\u0332").replaceAll("b", "b\u0332").replaceAll("c", "c\u0332")
                        .replaceAll("d", "d\u0332").replaceAll("e", "e\u0332").replaceAll("f", "f\u0332")
                        .replaceAll("g", "g\u0332").replaceAll("h", "h\u0332").replaceAll("i", "i\u0332")
                        .replaceAll("j", "j\u0332").replaceAll("k", "k\u0332").replaceAll("l", "l\u0332")
                        .replaceAll("m", "m\u0332").replaceAll("n", "n\u0332").replaceAll("o", "o\u0332")
                        .replaceAll("p", "p\u0332").replaceAll("q", "q\u0332").replaceAll("r", "r\u0332")
                        .replaceAll("s", "s\u0332").replaceAll("t", "t\u0332").replaceAll("u", "u\u0332")
                        .replaceAll("v", "v\u0332").replaceAll("w", "w\u0332").replaceAll("x", "x\u0332")
                        .replaceAll("y", "y\u0332").replaceAll("z", "z\u0332");
            // The same two trailing code points follow the uppercase a, g and q pieces of style
            // 10. Since the letter is kept, a second pass adds two more code points after every
            // letter, so "ab" grows from 6 chars to 10.
            case 16:
                // Two code points follow each letter, so each letter gives 3 chars and "ab"
                // becomes 6.
                return text.replaceAll("a", "a\u0300\u0301").replaceAll("b", "b\u0300\u0301")
                        .replaceAll("c", "c\u0300\u0301").replaceAll("d", "d\u0300\u0301")
                        .replaceAll("e", "e\u0300\u0301").replaceAll("f", "f\u0300\u0301")
                        .replaceAll("g", "g\u0300\u0301").replaceAll("h", "h\u0300\u0301")
                        .replaceAll("i", "i\u0300\u0301").replaceAll("j", "j\u0300\u0301")
                        .replaceAll("k", "k\u0300\u0301").replaceAll("l", "l\u0300\u0301")
                        .replaceAll("m", "m\u0300\u0301").replaceAll("n", "n\u0300\u0301")
                        .replaceAll("o", "o\u0300\u0301").replaceAll("p", "p\u0300\u0301")
                        .replaceAll("q", "q\u0300\u0301").replaceAll("r", "r\u0300\u0301")
                        .replaceAll("s", "s\u0300\u0301").replaceAll("t", "t\u0300\u0301")
                        .replaceAll("u", "u\u0300\u0301").replaceAll("v", "v\u0300\u0301")
                        .replaceAll("w", "w\u0300\u0301").replaceAll("x", "x\u0300\u0301")
                        .replaceAll("y", "y\u0300\u0301").replaceAll("z", "z\u0300\u0301");
            // Each pass adds two code points after every original letter, so two passes turn "ok"
            // into 5 + 5 = 10 chars and three passes into 7 + 7 = 14.
            case 17:
                // As with style 16, 3 chars per letter. The kept letter stays matchable on a
                // second pass.
                return text.replaceAll("a", "a\u0361\u032f").replaceAll("b", "b\u0361\u032f")
                        .replaceAll("c", "c\u0361\u032f").replaceAll("d", "d\u0361\u032f")
                        .replaceAll("e", "e\u0361\u032f").replaceAll("f", "f\u0361\u032f")
                        .replaceAll("g", "g\u0361\u032f").replaceAll("h", "h\u0361\u032f")
                        .replaceAll("i", "i\u0361\u032f").replaceAll("j", "j\u0361\u032f")
                        .replaceAll("k", "k\u0361\u032f").replaceAll("l", "l\u0361\u032f")
                        .replaceAll("m", "m\u0361\u032f").replaceAll("n", "n\u0361\u032f")
                        .replaceAll("o", "o\u0361\u032f").replaceAll("p", "p\u0361\u032f")
                        .replaceAll("q", "q\u0361\u032f").replaceAll("r", "r\u0361\u032f")
                        .replaceAll("s", "s\u0361\u032f").replaceAll("t", "t\u0361\u032f")
                        .replaceAll("u", "u\u0361\u032f").replaceAll("v", "v\u0361\u032f")
                        .replaceAll("w", "w\u0361\u032f").replaceAll("x", "x\u0361\u032f")
                        .replaceAll("y", "y\u0361\u032f").replaceAll("z", "z\u0361\u032f");
            // The pieces for c, f, q, v, x, y and z are the same chars that styles 20 to 23 and 46
            // place inside their frames; the other 19 differ. Uppercase input stays plain ASCII,
            // so "Hi" becomes "H" followed by one char, and the two letters then look quite unlike
            // each other.
            case 18:
                // Every piece is one char and none is lowercase ASCII. Length is preserved, so
                // "abc" stays 3 chars, and styling the output again changes nothing.
                return text.replaceAll("a", "\u1d2c").replaceAll("b", "\u1d2e").replaceAll("c", "\u1d9c")
                        .replaceAll("d", "\u1d30").replaceAll("e", "\u1d31").replaceAll("f", "\u1da0")
                        .replaceAll("g", "\u1d33").replaceAll("h", "\u1d34").replaceAll("i", "\u1d35")
                        .replaceAll("j", "\u1d36").replaceAll("k", "\u1d37").replaceAll("l", "\u1d38")
                        .replaceAll("m", "\u1d39").replaceAll("n", "\u1d3a").replaceAll("o", "\u1d3c")
                        .replaceAll("p", "\u1d3e").replaceAll("q", "\u1d60").replaceAll("r", "\u1d3f")
                        .replaceAll("s", "\u02c1").replaceAll("t", "\u1d40").replaceAll("u", "\u1d41")
                        .replaceAll("v", "\u1d5b").replaceAll("w", "\u1d42").replaceAll("x", "\u02e3")
                        .replaceAll("y", "\u02b8").replaceAll("z", "\u1dbb");
            // Each letter sits between two copies of the same code point, 3 chars per letter, so
            // "no" becomes 6 chars.
            case 19:
                // The letter stays lowercase in the middle of its piece, so a second pass wraps it
                // again. "a" becomes 3 chars after one pass and 5 after two, with two copies of
                // the code point on each side. Each letter is wrapped on its own, so in "ab" the
                // closing copy after a and the opening copy before b end up side by side.
                return text.replaceAll("a", "\u0336a\u0336").replaceAll("b", "\u0336b\u0336")
                        .replaceAll("c", "\u0336c\u0336").replaceAll("d", "\u0336d\u0336")
                        .replaceAll("e", "\u0336e\u0336").replaceAll("f", "\u0336f\u0336")
                        .replaceAll("g", "\u0336g\u0336").replaceAll("h", "\u0336h\u0336")
                        .replaceAll("i", "\u0336i\u0336").replaceAll("j", "\u0336j\u0336")
                        .replaceAll("k", "\u0336k\u0336").replaceAll("l", "\u0336l\u0336")
                        .replaceAll("m", "\u0336m\u0336").replaceAll("n", "\u0336n\u0336")
                        .replaceAll("o", "\u0336o\u0336").replaceAll("p", "\u0336p\u0336")
                        .replaceAll("q", "\u0336q\u0336").replaceAll("r", "\u0336r\u0336")
                        .replaceAll("s", "\u0336s\u0336").replaceAll("t", "\u0336t\u0336")
                        .replaceAll("u", "\u0336u\u0336").replaceAll("v", "\u0336v\u0336")
                        .replaceAll("w", "\u0336w\u0336").replaceAll("x", "\u0336x\u0336")
                        .replaceAll("y", "\u0336y\u0336").replaceAll("z", "\u0336z\u0336");
            // The opener and closer are the same for all 26 letters, so each letter is framed
            // separately rather than the word as a whole. "ab" holds four frame chars around two
            // inner chars, and any text of n lowercase letters holds 2n frame chars.
            case 20:
                // Each letter becomes a fixed opener, one substitute char and a fixed closer, 3
                // chars in all, so "hi" becomes 6 chars. None of the substitutes is lowercase
                // ASCII, so a second pass changes nothing.
                return text.replaceAll("a", "\u2570\u1d43\u256f").replaceAll("b", "\u2570\u1d47\u256f")
                        .replaceAll("c", "\u2570\u1d9c\u256f").replaceAll("d", "\u2570\u1d48\u256f")
                        .replaceAll("e", "\u2570\u1d49\u256f").replaceAll("f", "\u2570\u1da0\u256f")
                        .replaceAll("g", "\u2570\u1d4d\u256f").replaceAll("h", "\u2570\u02b0\u256f")
                        .replaceAll("i", "\u2570\u1da4\u256f").replaceAll("j", "\u2570\u02b2\u256f")
                        .replaceAll("k", "\u2570\u1d4f\u256f").replaceAll("l", "\u2570\u02e1\u256f")
                        .replaceAll("m", "\u2570\u1d50\u256f").replaceAll("n", "\u2570\u1db0\u256f")
                        .replaceAll("o", "\u2570\u1d52\u256f").replaceAll("p", "\u2570\u1d56\u256f")
                        .replaceAll("q", "\u2570\u1d60\u256f").replaceAll("r", "\u2570\u02b3\u256f")
                        .replaceAll("s", "\u2570\u02e2\u256f").replaceAll("t", "\u2570\u1d57\u256f")
                        .replaceAll("u", "\u2570\u1d58\u256f").replaceAll("v", "\u2570\u1d5b\u256f")
                        .replaceAll("w", "\u2570\u02b7\u256f").replaceAll("x", "\u2570\u02e3\u256f")
                        .replaceAll("y", "\u2570\u02b8\u256f").replaceAll("z", "\u2570\u1dbb\u256f");
            // With the frame repeated for every letter, "abc" holds three of each outermost char
            // and six of the char next to each letter, 15 chars in all.
            case 21:
                // Same shape as style 20 with two frame chars on each side, giving 5 chars per
                // letter: "hi" becomes 10.
                return text.replaceAll("a", "\u263e\u23e1\u1d43\u23e1\u263d")
                        .replaceAll("b", "\u263e\u23e1\u1d47\u23e1\u263d")
                        .replaceAll("c", "\u263e\u23e1\u1d9c\u23e1\u263d")
                        .replaceAll("d", "\u263e\u23e1\u1d48\u23e1\u263d")
                        .replaceAll("e", "\u263e\u23e1\u1d49\u23e1\u263d")
                        .replaceAll("f", "\u263e\u23e1\u1da0\u23e1\u263d")
                        .replaceAll("g", "\u263e\u23e1\u1d4d\u23e1\u263d")
                        .replaceAll("h", "\u263e\u23e1\u02b0\u23e1\u263d")
                        .replaceAll("i", "\u263e\u23e1\u1da4\u23e1\u263d")
                        .replaceAll("j", "\u263e\u23e1\u02b2\u23e1\u263d")
                        .replaceAll("k", "\u263e\u23e1\u1d4f\u23e1\u263d")
                        .replaceAll("l", "\u263e\u23e1\u02e1\u23e1\u263d")
                        .replaceAll("m", "\u263e\u23e1\u1d50\u23e1\u263d")
                        .replaceAll("n", "\u263e\u23e1\u1db0\u23e1\u263d")
                        .replaceAll("o", "\u263e\u23e1\u1d52\u23e1\u263d")
                        .replaceAll("p", "\u263e\u23e1\u1d56\u23e1\u263d")
                        .replaceAll("q", "\u263e\u23e1\u1d60\u23e1\u263d")
                        .replaceAll("r", "\u263e\u23e1\u02b3\u23e1\u263d")
                        .replaceAll("s", "\u263e\u23e1\u02e2\u23e1\u263d")
                        .replaceAll("t", "\u263e\u23e1\u1d57\u23e1\u263d")
                        .replaceAll("u", "\u263e\u23e1\u1d58\u23e1\u263d")
                        .replaceAll("v", "\u263e\u23e1\u1d5b\u23e1\u263d")
                        .replaceAll("w", "\u263e\u23e1\u02b7\u23e1\u263d")
                        .replaceAll("x", "\u263e\u23e1\u02e3\u23e1\u263d")
                        .replaceAll("y", "\u263e\u23e1\u02b8\u23e1\u263d")
                        .replaceAll("z", "\u263e\u23e1\u1dbb\u23e1\u263d");
            // Only lowercase letters are framed, so a space or digit between them sits outside any
            // frame, and "a b" becomes 3 + 1 + 3 = 7 chars.
            case 22:
                // Same 3-chars-per-letter frame as style 20 with a different opener and closer.
                return text.replaceAll("a", "\u256d\u1d43\u256e").replaceAll("b", "\u256d\u1d47\u256e")
                        .replaceAll("c", "\u256d\u1d9c\u256e").replaceAll("d", "\u256d\u1d48\u256e")
                        .replaceAll("e", "\u256d\u1d49\u256e").replaceAll("f", "\u256d\u1da0\u256e")
                        .replaceAll("g", "\u256d\u1d4d\u256e").replaceAll("h", "\u256d\u02b0\u256e")
                        .replaceAll("i", "\u256d\u1da4\u256e").replaceAll("j", "\u256d\u02b2\u256e")
                        .replaceAll("k", "\u256d\u1d4f\u256e").replaceAll("l", "\u256d\u02e1\u256e")
                        .replaceAll("m", "\u256d\u1d50\u256e").replaceAll("n", "\u256d\u1db0\u256e")
                        .replaceAll("o", "\u256d\u1d52\u256e").replaceAll("p", "\u256d\u1d56\u256e")
                        .replaceAll("q", "\u256d\u1d60\u256e").replaceAll("r", "\u256d\u02b3\u256e")
                        .replaceAll("s", "\u256d\u02e2\u256e").replaceAll("t", "\u256d\u1d57\u256e")
                        .replaceAll("u", "\u256d\u1d58\u256e").replaceAll("v", "\u256d\u1d5b\u256e")
                        .replaceAll("w", "\u256d\u02b7\u256e").replaceAll("x", "\u256d\u02e3\u256e")
                        .replaceAll("y", "\u256d\u02b8\u256e").replaceAll("z", "\u256d\u1dbb\u256e");
            // The inner chars match those of styles 20 to 22, so these four styles differ only in
            // the chars around each letter. Each branch holds its own literals, so changing an
            // inner char in one branch leaves the others as they were.
            case 23:
                // Same 3-chars-per-letter frame as style 20 with a different opener and closer.
                return text.replaceAll("a", "\u2e04\u1d43\u2e05").replaceAll("b", "\u2e04\u1d47\u2e05")
                        .replaceAll("c", "\u2e04\u1d9c\u2e05").replaceAll("d", "\u2e04\u1d48\u2e05")
                        .replaceAll("e", "\u2e04\u1d49\u2e05").replaceAll("f", "\u2e04\u1da0\u2e05")
                        .replaceAll("g", "\u2e04\u1d4d\u2e05").replaceAll("h", "\u2e04\u02b0\u2e05")
                        .replaceAll("i", "\u2e04\u1da4\u2e05").replaceAll("j", "\u2e04\u02b2\u2e05")
                        .replaceAll("k", "\u2e04\u1d4f\u2e05").replaceAll("l", "\u2e04\u02e1\u2e05")
                        .replaceAll("m", "\u2e04\u1d50\u2e05").replaceAll("n", "\u2e04\u1db0\u2e05")
                        .replaceAll("o", "\u2e04\u1d52\u2e05").replaceAll("p", "\u2e04\u1d56\u2e05")
                        .replaceAll("q", "\u2e04\u1d60\u2e05").replaceAll("r", "\u2e04\u02b3\u2e05")
                        .replaceAll("s", "\u2e04\u02e2\u2e05").replaceAll("t", "\u2e04\u1d57\u2e05")
                        .replaceAll("u", "\u2e04\u1d58\u2e05").replaceAll("v", "\u2e04\u1d5b\u2e05")
                        .replaceAll("w", "\u2e04\u02b7\u2e05").replaceAll("x", "\u2e04\u02e3\u2e05")
                        .replaceAll("y", "\u2e04\u02b8\u2e05").replaceAll("z", "\u2e04\u1dbb\u2e05");
            // For "cat", the c keeps its letter inside the frame while a and t become substitutes,
            // 9 chars in all. On a second pass only the inner c is framed again, so the result
            // grows from 9 to 11 chars.
            case 24:
                // Each letter becomes one frame char, an inner char and one more frame char, 3
                // chars in all. The inner char is the plain letter for "c", "f", "q", "s", "v",
                // "x", "y" and "z", and a substitute for the rest. The kept letters are not
                // rewritten here because their steps have already run, but they would match on a
                // second pass. Styles 25, 29, 42 and 43 use the same inner chars with other
                // frames.
                return text.replaceAll("a", "\u239b\u03b1\u239e").replaceAll("b", "\u239b\u0432\u239e")
                        .replaceAll("c", "\u239bc\u239e").replaceAll("d", "\u239b\u0252\u239e")
                        .replaceAll("e", "\u239b\u0454\u239e").replaceAll("f", "\u239bf\u239e")
                        .replaceAll("g", "\u239b\u0262\u239e").replaceAll("h", "\u239b\u043d\u239e")
                        .replaceAll("i", "\u239b\u026a\u239e").replaceAll("j", "\u239b\u1d0a\u239e")
                        .replaceAll("k", "\u239b\u0138\u239e").replaceAll("l", "\u239b\u2113\u239e")
                        .replaceAll("m", "\u239b\u043c\u239e").replaceAll("n", "\u239b\u0438\u239e")
                        .replaceAll("o", "\u239b\u03c3\u239e").replaceAll("p", "\u239b\u03c1\u239e")
                        .replaceAll("q", "\u239bq\u239e").replaceAll("r", "\u239b\u044f\u239e")
                        .replaceAll("s", "\u239bs\u239e").replaceAll("t", "\u239b\u03c4\u239e")
                        .replaceAll("u", "\u239b\u03c5\u239e").replaceAll("v", "\u239bv\u239e")
                        .replaceAll("w", "\u239b\u03c9\u239e").replaceAll("x", "\u239bx\u239e")
                        .replaceAll("y", "\u239by\u239e").replaceAll("z", "\u239bz\u239e");
            // As in style 24, the eight kept letters make this style grow on repeat. "fox" gives 9
            // chars after one pass and 13 after two, because f and x are framed again while the o
            // is already a substitute.
            case 25:
                // Same inner chars as style 24 with a different frame, 3 chars per letter.
                return text.replaceAll("a", "\u29fc\u03b1\u29fd").replaceAll("b", "\u29fc\u0432\u29fd")
                        .replaceAll("c", "\u29fcc\u29fd").replaceAll("d", "\u29fc\u0252\u29fd")
                        .replaceAll("e", "\u29fc\u0454\u29fd").replaceAll("f", "\u29fcf\u29fd")
                        .replaceAll("g", "\u29fc\u0262\u29fd").replaceAll("h", "\u29fc\u043d\u29fd")
                        .replaceAll("i", "\u29fc\u026a\u29fd").replaceAll("j", "\u29fc\u1d0a\u29fd")
                        .replaceAll("k", "\u29fc\u0138\u29fd").replaceAll("l", "\u29fc\u2113\u29fd")
                        .replaceAll("m", "\u29fc\u043c\u29fd").replaceAll("n", "\u29fc\u0438\u29fd")
                        .replaceAll("o", "\u29fc\u03c3\u29fd").replaceAll("p", "\u29fc\u03c1\u29fd")
                        .replaceAll("q", "\u29fcq\u29fd").replaceAll("r", "\u29fc\u044f\u29fd")
                        .replaceAll("s", "\u29fcs\u29fd").replaceAll("t", "\u29fc\u03c4\u29fd")
                        .replaceAll("u", "\u29fc\u03c5\u29fd").replaceAll("v", "\u29fcv\u29fd")
                        .replaceAll("w", "\u29fc\u03c9\u29fd").replaceAll("x", "\u29fcx\u29fd")
                        .replaceAll("y", "\u29fcy\u29fd").replaceAll("z", "\u29fcz\u29fd");
            // The a piece is 11 chars, b through y are 15 and z is 12, so "ab" becomes 11 + 15 =
            // 26 chars. Because each piece closes a bracket left open by the one before, brackets
            // only balance across a full run of letters, and other chars in between land inside a
            // bracket. Uppercase letters sit inside the pieces and no piece holds lowercase ASCII,
            // so a second pass changes nothing.
            case 26:
                // "[", "]" and "." are copied literally, since the replacement template treats
                // only "$" and "\" as special. Brackets do not pair up within a single piece:
                // every piece after the one for "a" starts with two code points and "].", closing
                // a bracket opened by the preceding piece.
                return text.replaceAll("a", "[\u0305\u0332A\u0305\u0332].[\u0305\u0332")
                        .replaceAll("b", "\u0305\u0332].[\u0305\u0332B\u0305\u0332].[\u0305\u0332")
                        .replaceAll("c", "\u0305\u0332].[\u0305\u0332C\u0305\u0332].[\u0305\u0332")
                        .replaceAll("d", "\u0305\u0332].[\u0305\u0332D\u0305\u0332].[\u0305\u0332")
                        .replaceAll("e", "\u0305\u0332].[\u0305\u0332E\u0305\u0332].[\u0305\u0332")
                        .replaceAll("f", "\u0305\u0332].[\u0305\u0332F\u0305\u0332].[\u0305\u0332")
                        .replaceAll("g", "\u0305\u0332].[\u0305\u0332G\u0305\u0332].[\u0305\u0332")
                        .replaceAll("h", "\u0305\u0332].[\u0305\u0332H\u0305\u0332].[\u0305\u0332")
                        .replaceAll("i", "\u0305\u0332].[\u0305\u0332I\u0305\u0332].[\u0305\u0332")
                        .replaceAll("j", "\u0305\u0332].[\u0305\u0332J\u0305\u0332].[\u0305\u0332")
                        .replaceAll("k", "\u0305\u0332].[\u0305\u0332K\u0305\u0332].[\u0305\u0332")
                        .replaceAll("l", "\u0305\u0332].[\u0305\u0332L\u0305\u0332].[\u0305\u0332")
                        .replaceAll("m", "\u0305\u0332].[\u0305\u0332M\u0305\u0332].[\u0305\u0332")
                        .replaceAll("n", "\u0305\u0332].[\u0305\u0332N\u0305\u0332].[\u0305\u0332")
                        .replaceAll("o", "\u0305\u0332].[\u0305\u0332O\u0305\u0332].[\u0305\u0332")
                        .replaceAll("p", "\u0305\u0332].[\u0305\u0332P\u0305\u0332].[\u0305\u0332")
                        .replaceAll("q", "\u0305\u0332].[\u0305\u0332Q\u0305\u0332].[\u0305\u0332")
                        .replaceAll("r", "\u0305\u0332].[\u0305\u0332R\u0305\u0332].[\u0305\u0332")
                        .replaceAll("s", "\u0305\u0332].[\u0305\u0332S\u0305\u0332].[\u0305\u0332")
                        .replaceAll("t", "\u0305\u0332].[\u0305\u0332T\u0305\u0332].[\u0305\u0332")
                        .replaceAll("u", "\u0305\u0332].[\u0305\u0332U\u0305\u0332].[\u0305\u0332")
                        .replaceAll("v", "\u0305\u0332].[\u0305\u0332V\u0305\u0332].[\u0305\u0332")
                        .replaceAll("w", "\u0305\u0332].[\u0305\u0332W\u0305\u0332].[\u0305\u0332")
                        .replaceAll("x", "\u0305\u0332].[\u0305\u0332X\u0305\u0332].[\u0305\u0332")
                        .replaceAll("y", "\u0305\u0332].[\u0305\u0332Y\u0305\u0332].[\u0305\u0332")
                        .replaceAll("z", "\u0305\u0332].[\u0305\u0332Z\u0305\u0332].");
            // The a and z pieces are shorter, 10 chars each. The a piece has only three code
            // points before its letter, and the z piece only three after it. So "az" becomes 20
            // chars and "abz" becomes 10 + 13 + 10 = 33.
            case 27:
                // Letters after "a" become 13 chars each: six code points, the uppercase letter,
                // then six more. Because the letter is uppercase, no later step matches it.
                return text.replaceAll("a", "\u06f0\u06ea\u06ebA\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("b", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebB\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("c", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebC\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("d", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebD\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("e", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebE\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("f", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebF\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("g", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebG\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("h", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebH\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("i", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebI\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("j", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebJ\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("k", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebK\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("l", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebL\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("m", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebM\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("n", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebN\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("o", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebO\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("p", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebP\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("q", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebQ\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("r", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebR\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("s", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebS\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("t", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebT\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("u", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebU\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("v", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebV\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("w", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebW\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("x", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebX\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("y", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebY\u06ea\u06eb\u06f0\u06f0\u06ea\u06eb")
                        .replaceAll("z", "\u06ea\u06eb\u06f0\u06f0\u06ea\u06ebZ\u06ea\u06eb\u06f0");
            // Uppercase input is not styled, so "Hi" becomes "H" plus one pair, 3 chars. Style 34
            // uses these same pair literals for f, g, j, l, q and v.
            case 28:
                // As with style 1, every piece is a surrogate pair, two chars per letter. Styles
                // 31, 32, 33, 35 and 36 have the same property.
                return text.replaceAll("a", "\ud835\udcd0").replaceAll("b", "\ud835\udcd1").replaceAll("c", "\ud835\udcd2")
                        .replaceAll("d", "\ud835\udcd3").replaceAll("e", "\ud835\udcd4").replaceAll("f", "\ud835\udcd5")
                        .replaceAll("g", "\ud835\udcd6").replaceAll("h", "\ud835\udcd7").replaceAll("i", "\ud835\udcd8")
                        .replaceAll("j", "\ud835\udcd9").replaceAll("k", "\ud835\udcda").replaceAll("l", "\ud835\udcdb")
                        .replaceAll("m", "\ud835\udcdc").replaceAll("n", "\ud835\udcdd").replaceAll("o", "\ud835\udcde")
                        .replaceAll("p", "\ud835\udcdf").replaceAll("q", "\ud835\udce0").replaceAll("r", "\ud835\udce1")
                        .replaceAll("s", "\ud835\udce2").replaceAll("t", "\ud835\udce3").replaceAll("u", "\ud835\udce4")
                        .replaceAll("v", "\ud835\udce5").replaceAll("w", "\ud835\udce6").replaceAll("x", "\ud835\udce7")
                        .replaceAll("y", "\ud835\udce8").replaceAll("z", "\ud835\udce9");
            // As with style 24, a second pass frames only the kept letters. "sq" goes from 6 chars
            // to 10, and each further pass adds 4 more.
            case 29:
                // Same inner chars as style 24 with a different frame, 3 chars per letter.
                return text.replaceAll("a", "\u2e10\u03b1\u2e11").replaceAll("b", "\u2e10\u0432\u2e11")
                        .replaceAll("c", "\u2e10c\u2e11").replaceAll("d", "\u2e10\u0252\u2e11")
                        .replaceAll("e", "\u2e10\u0454\u2e11").replaceAll("f", "\u2e10f\u2e11")
                        .replaceAll("g", "\u2e10\u0262\u2e11").replaceAll("h", "\u2e10\u043d\u2e11")
                        .replaceAll("i", "\u2e10\u026a\u2e11").replaceAll("j", "\u2e10\u1d0a\u2e11")
                        .replaceAll("k", "\u2e10\u0138\u2e11").replaceAll("l", "\u2e10\u2113\u2e11")
                        .replaceAll("m", "\u2e10\u043c\u2e11").replaceAll("n", "\u2e10\u0438\u2e11")
                        .replaceAll("o", "\u2e10\u03c3\u2e11").replaceAll("p", "\u2e10\u03c1\u2e11")
                        .replaceAll("q", "\u2e10q\u2e11").replaceAll("r", "\u2e10\u044f\u2e11")
                        .replaceAll("s", "\u2e10s\u2e11").replaceAll("t", "\u2e10\u03c4\u2e11")
                        .replaceAll("u", "\u2e10\u03c5\u2e11").replaceAll("v", "\u2e10v\u2e11")
                        .replaceAll("w", "\u2e10\u03c9\u2e11").replaceAll("x", "\u2e10x\u2e11")
                        .replaceAll("y", "\u2e10y\u2e11").replaceAll("z", "\u2e10z\u2e11");
            // The uppercase D, G, Q, W and Y mean that, for example, "d" and "D" in the input both
            // yield "D", so the result does not show which case was typed. No piece is lowercase
            // ASCII, so a second pass leaves the output unchanged.
            case 30:
                // This style mixes one-char pieces, surrogate pairs for "c", "f" and "z", and
                // uppercase ASCII for "d", "g", "q", "w" and "y". For example, "cab" becomes 2 + 1
                // + 1 = 4 chars.
                return text.replaceAll("a", "\u2090").replaceAll("b", "\u1d66").replaceAll("c", "\ud834\udd34")
                        .replaceAll("d", "D").replaceAll("e", "\u2091").replaceAll("f", "\ud834\udd91")
                        .replaceAll("g", "G").replaceAll("h", "\u2095").replaceAll("i", "\u1d62")
                        .replaceAll("j", "\u2c7c").replaceAll("k", "\u2096").replaceAll("l", "\u2097")
                        .replaceAll("m", "\u2098").replaceAll("n", "\u2099").replaceAll("o", "\u2092")
                        .replaceAll("p", "\u209a").replaceAll("q", "Q").replaceAll("r", "\u1d63")
                        .replaceAll("s", "\u209b").replaceAll("t", "\u209c").replaceAll("u", "\u1d64")
                        .replaceAll("v", "\u1d65").replaceAll("w", "W").replaceAll("x", "\u2093").replaceAll("y", "Y")
                        .replaceAll("z", "\ud834\udd8e");
            // No piece contains lowercase ASCII, and a surrogate half can never equal an ASCII
            // letter. So no step here matches text inserted by another step, and the 26 steps give
            // the same result in any order.
            case 31:
                // Input that already holds surrogate pairs, such as emoji, passes through intact,
                // because each pattern matches a single ASCII char and cannot split a pair. So "a"
                // followed by one emoji pair gives 2 + 2 = 4 chars.
                return text.replaceAll("a", "\ud835\udd6c").replaceAll("b", "\ud835\udd6d").replaceAll("c", "\ud835\udd6e")
                        .replaceAll("d", "\ud835\udd6f").replaceAll("e", "\ud835\udd70").replaceAll("f", "\ud835\udd71")
                        .replaceAll("g", "\ud835\udd72").replaceAll("h", "\ud835\udd73").replaceAll("i", "\ud835\udd74")
                        .replaceAll("j", "\ud835\udd75").replaceAll("k", "\ud835\udd76").replaceAll("l", "\ud835\udd77")
                        .replaceAll("m", "\ud835\udd78").replaceAll("n", "\ud835\udd79").replaceAll("o", "\ud835\udd7a")
                        .replaceAll("p", "\ud835\udd7b").replaceAll("q", "\ud835\udd7c").replaceAll("r", "\ud835\udd7d")
                        .replaceAll("s", "\ud835\udd7e").replaceAll("t", "\ud835\udd7f").replaceAll("u", "\ud835\udd80")
                        .replaceAll("v", "\ud835\udd81").replaceAll("w", "\ud835\udd82").replaceAll("x", "\ud835\udd83")
                        .replaceAll("y", "\ud835\udd84").replaceAll("z", "\ud835\udd85");
            // All 26 pieces share the same high surrogate, and their low surrogates rise by one
            // from a to z, so the c piece sits two steps after the a piece.
            case 32:
                // "ok" becomes 4 chars while codePointCount is 2, so a length limit counted in
                // chars sees twice as much text as a limit counted in code points.
                return text.replaceAll("a", "\ud83c\udd50").replaceAll("b", "\ud83c\udd51").replaceAll("c", "\ud83c\udd52")
                        .replaceAll("d", "\ud83c\udd53").replaceAll("e", "\ud83c\udd54").replaceAll("f", "\ud83c\udd55")
                        .replaceAll("g", "\ud83c\udd56").replaceAll("h", "\ud83c\udd57").replaceAll("i", "\ud83c\udd58")
                        .replaceAll("j", "\ud83c\udd59").replaceAll("k", "\ud83c\udd5a").replaceAll("l", "\ud83c\udd5b")
                        .replaceAll("m", "\ud83c\udd5c").replaceAll("n", "\ud83c\udd5d").replaceAll("o", "\ud83c\udd5e")
                        .replaceAll("p", "\ud83c\udd5f").replaceAll("q", "\ud83c\udd60").replaceAll("r", "\ud83c\udd61")
                        .replaceAll("s", "\ud83c\udd62").replaceAll("t", "\ud83c\udd63").replaceAll("u", "\ud83c\udd64")
                        .replaceAll("v", "\ud83c\udd65").replaceAll("w", "\ud83c\udd66").replaceAll("x", "\ud83c\udd67")
                        .replaceAll("y", "\ud83c\udd68").replaceAll("z", "\ud83c\udd69");
            // As in style 32, the 26 pieces share one high surrogate, with low surrogates rising
            // by one from a to z.
            case 33:
                // Digits and punctuation are not styled, so "a1" becomes one pair followed by "1",
                // 3 chars. A text with no lowercase letters comes back equal to the input.
                return text.replaceAll("a", "\ud83c\udd30").replaceAll("b", "\ud83c\udd31").replaceAll("c", "\ud83c\udd32")
                        .replaceAll("d", "\ud83c\udd33").replaceAll("e", "\ud83c\udd34").replaceAll("f", "\ud83c\udd35")
                        .replaceAll("g", "\ud83c\udd36").replaceAll("h", "\ud83c\udd37").replaceAll("i", "\ud83c\udd38")
                        .replaceAll("j", "\ud83c\udd39").replaceAll("k", "\ud83c\udd3a").replaceAll("l", "\ud83c\udd3b")
                        .replaceAll("m", "\ud83c\udd3c").replaceAll("n", "\ud83c\udd3d").replaceAll("o", "\ud83c\udd3e")
                        .replaceAll("p", "\ud83c\udd3f").replaceAll("q", "\ud83c\udd40").replaceAll("r", "\ud83c\udd41")
                        .replaceAll("s", "\ud83c\udd42").replaceAll("t", "\ud83c\udd43").replaceAll("u", "\ud83c\udd44")
                        .replaceAll("v", "\ud83c\udd45").replaceAll("w", "\ud83c\udd46").replaceAll("x", "\ud83c\udd47")
                        .replaceAll("y", "\ud83c\udd48").replaceAll("z", "\ud83c\udd49");
            // The six surrogate-pair pieces are the same literals style 28 uses for those letters,
            // and the other 20 are single chars. So "cat" stays 3 chars, but "flag" becomes 2 + 2
            // + 1 + 2 = 7.
            case 34:
                // Most pieces are one char, but "f", "g", "j", "l", "q" and "v" are surrogate
                // pairs. For example, "fa" becomes 3 chars.
                return text.replaceAll("a", "\u2c80").replaceAll("b", "\u2c82").replaceAll("c", "\u2ca4")
                        .replaceAll("d", "\u2c86").replaceAll("e", "\u2c88").replaceAll("f", "\ud835\udcd5")
                        .replaceAll("g", "\ud835\udcd6").replaceAll("h", "\u2c8e").replaceAll("i", "\u2c92")
                        .replaceAll("j", "\ud835\udcd9").replaceAll("k", "\u2c94").replaceAll("l", "\ud835\udcdb")
                        .replaceAll("m", "\u2c98").replaceAll("n", "\u2c9a").replaceAll("o", "\u2c9e")
                        .replaceAll("p", "\u2ca2").replaceAll("q", "\ud835\udce0").replaceAll("r", "\ua784")
                        .replaceAll("s", "\u03e8").replaceAll("t", "\u2ca6").replaceAll("u", "\u2d11")
                        .replaceAll("v", "\ud835\udce5").replaceAll("w", "\u2cb0").replaceAll("x", "\u2cac")
                        .replaceAll("y", "\u2ca8").replaceAll("z", "\u2c8c");
            // As in style 31, every piece is a pair with the same high surrogate and low
            // surrogates rising from a to z, so no step can rewrite another step's output.
            case 35:
                // An input of n lowercase letters gives 2n chars, and every other char adds one,
                // so "hi there" becomes 7 × 2 + 1 = 15 chars.
                return text.replaceAll("a", "\ud835\uddd4").replaceAll("b", "\ud835\uddd5").replaceAll("c", "\ud835\uddd6")
                        .replaceAll("d", "\ud835\uddd7").replaceAll("e", "\ud835\uddd8").replaceAll("f", "\ud835\uddd9")
                        .replaceAll("g", "\ud835\uddda").replaceAll("h", "\ud835\udddb").replaceAll("i", "\ud835\udddc")
                        .replaceAll("j", "\ud835\udddd").replaceAll("k", "\ud835\uddde").replaceAll("l", "\ud835\udddf")
                        .replaceAll("m", "\ud835\udde0").replaceAll("n", "\ud835\udde1").replaceAll("o", "\ud835\udde2")
                        .replaceAll("p", "\ud835\udde3").replaceAll("q", "\ud835\udde4").replaceAll("r", "\ud835\udde5")
                        .replaceAll("s", "\ud835\udde6").replaceAll("t", "\ud835\udde7").replaceAll("u", "\ud835\udde8")
                        .replaceAll("v", "\ud835\udde9").replaceAll("w", "\ud835\uddea").replaceAll("x", "\ud835\uddeb")
                        .replaceAll("y", "\ud835\uddec").replaceAll("z", "\ud835\udded");
            // The layout matches style 32: one high surrogate for all pieces and a run of
            // consecutive low surrogates from a to z, so the same length rules apply.
            case 36:
                // Uppercase ASCII is never a pattern, so uppercase input keeps its plain form
                // beside the styled lowercase letters: "aB" becomes one pair and "B", 3 chars.
                return text.replaceAll("a", "\ud83c\udd70").replaceAll("b", "\ud83c\udd71").replaceAll("c", "\ud83c\udd72")
                        .replaceAll("d", "\ud83c\udd73").replaceAll("e", "\ud83c\udd74").replaceAll("f", "\ud83c\udd75")
                        .replaceAll("g", "\ud83c\udd76").replaceAll("h", "\ud83c\udd77").replaceAll("i", "\ud83c\udd78")
                        .replaceAll("j", "\ud83c\udd79").replaceAll("k", "\ud83c\udd7a").replaceAll("l", "\ud83c\udd7b")
                        .replaceAll("m", "\ud83c\udd7c").replaceAll("n", "\ud83c\udd7d").replaceAll("o", "\ud83c\udd7e")
                        .replaceAll("p", "\ud83c\udd7f").replaceAll("q", "\ud83c\udd80").replaceAll("r", "\ud83c\udd81")
                        .replaceAll("s", "\ud83c\udd82").replaceAll("t", "\ud83c\udd83").replaceAll("u", "\ud83c\udd84")
                        .replaceAll("v", "\ud83c\udd85").replaceAll("w", "\ud83c\udd86").replaceAll("x", "\ud83c\udd87")
                        .replaceAll("y", "\ud83c\udd88").replaceAll("z", "\ud83c\udd89");
            // Because single-char and two-char letters are mixed, a char index cannot be turned
            // into a letter index by halving it. In "hat", the pair for t starts at index 3, not
            // 4.
            case 37:
                // "c", "h", "i", "r" and "z" map to single chars and the other letters to
                // surrogate pairs. For example, "hat" becomes 1 + 2 + 2 = 5 chars.
                return text.replaceAll("a", "\ud835\udd04").replaceAll("b", "\ud835\udd05").replaceAll("c", "\u212d")
                        .replaceAll("d", "\ud835\udd07").replaceAll("e", "\ud835\udd08").replaceAll("f", "\ud835\udd09")
                        .replaceAll("g", "\ud835\udd0a").replaceAll("h", "\u210c").replaceAll("i", "\u2111")
                        .replaceAll("j", "\ud835\udd0d").replaceAll("k", "\ud835\udd0e").replaceAll("l", "\ud835\udd0f")
                        .replaceAll("m", "\ud835\udd10").replaceAll("n", "\ud835\udd11").replaceAll("o", "\ud835\udd12")
                        .replaceAll("p", "\ud835\udd13").replaceAll("q", "\ud835\udd14").replaceAll("r", "\u211c")
                        .replaceAll("s", "\ud835\udd16").replaceAll("t", "\ud835\udd17").replaceAll("u", "\ud835\udd18")
                        .replaceAll("v", "\ud835\udd19").replaceAll("w", "\ud835\udd1a").replaceAll("x", "\ud835\udd1b")
                        .replaceAll("y", "\ud835\udd1c").replaceAll("z", "\u2128");
            // The 26 pieces run through consecutive chars, each one above the previous, so the c
            // piece is two above the a piece. Uppercase input is not mapped into this run: "Ab"
            // gives "A" and one char.
            case 38:
                // One char per letter, so length is preserved. The output holds no lowercase
                // ASCII, so a second pass changes nothing.
                return text.replaceAll("a", "\u24b6").replaceAll("b", "\u24b7").replaceAll("c", "\u24b8")
                        .replaceAll("d", "\u24b9").replaceAll("e", "\u24ba").replaceAll("f", "\u24bb")
                        .replaceAll("g", "\u24bc").replaceAll("h", "\u24bd").replaceAll("i", "\u24be")
                        .replaceAll("j", "\u24bf").replaceAll("k", "\u24c0").replaceAll("l", "\u24c1")
                        .replaceAll("m", "\u24c2").replaceAll("n", "\u24c3").replaceAll("o", "\u24c4")
                        .replaceAll("p", "\u24c5").replaceAll("q", "\u24c6").replaceAll("r", "\u24c7")
                        .replaceAll("s", "\u24c8").replaceAll("t", "\u24c9").replaceAll("u", "\u24ca")
                        .replaceAll("v", "\u24cb").replaceAll("w", "\u24cc").replaceAll("x", "\u24cd")
                        .replaceAll("y", "\u24ce").replaceAll("z", "\u24cf");
            // Output length depends on which letters occur, not only on how many: "hi" stays 2
            // chars while "ox" becomes 4. The result is never longer than the input plus one extra
            // char for each lowercase letter.
            case 39:
                // "b", "e", "f", "h", "i", "l", "m" and "r" map to single chars and the rest to
                // surrogate pairs. For example, "be" stays 2 chars while "ab" becomes 3.
                return text.replaceAll("a", "\ud835\udc9c").replaceAll("b", "\u212c").replaceAll("c", "\ud835\udc9e")
                        .replaceAll("d", "\ud835\udc9f").replaceAll("e", "\u2130").replaceAll("f", "\u2131")
                        .replaceAll("g", "\ud835\udca2").replaceAll("h", "\u210b").replaceAll("i", "\u2110")
                        .replaceAll("j", "\ud835\udca5").replaceAll("k", "\ud835\udca6").replaceAll("l", "\u2112")
                        .replaceAll("m", "\u2133").replaceAll("n", "\ud835\udca9").replaceAll("o", "\ud835\udcaa")
                        .replaceAll("p", "\ud835\udcab").replaceAll("q", "\ud835\udcac").replaceAll("r", "\u211b")
                        .replaceAll("s", "\ud835\udcae").replaceAll("t", "\ud835\udcaf").replaceAll("u", "\ud835\udcb0")
                        .replaceAll("v", "\ud835\udcb1").replaceAll("w", "\ud835\udcb2").replaceAll("x", "\ud835\udcb3")
                        .replaceAll("y", "\ud835\udcb4").replaceAll("z", "\ud835\udcb5");
            // Every piece is one or two chars, so the result is never shorter than the input and
            // at most twice as long. "zip" becomes 1 + 2 + 1 = 4 chars.
            case 40:
                // "c", "h", "n", "p", "q", "r" and "z" map to single chars and the rest to
                // surrogate pairs. For example, "cat" becomes 1 + 2 + 2 = 5 chars.
                return text.replaceAll("a", "\ud835\udd38").replaceAll("b", "\ud835\udd39").replaceAll("c", "\u2102")
                        .replaceAll("d", "\ud835\udd3b").replaceAll("e", "\ud835\udd3c").replaceAll("f", "\ud835\udd3d")
                        .replaceAll("g", "\ud835\udd3e").replaceAll("h", "\u210d").replaceAll("i", "\ud835\udd40")
                        .replaceAll("j", "\ud835\udd41").replaceAll("k", "\ud835\udd42").replaceAll("l", "\ud835\udd43")
                        .replaceAll("m", "\ud835\udd44").replaceAll("n", "\u2115").replaceAll("o", "\ud835\udd46")
                        .replaceAll("p", "\u2119").replaceAll("q", "\u211a").replaceAll("r", "\u211d")
                        .replaceAll("s", "\ud835\udd4a").replaceAll("t", "\ud835\udd4b").replaceAll("u", "\ud835\udd4c")
                        .replaceAll("v", "\ud835\udd4d").replaceAll("w", "\ud835\udd4e").replaceAll("x", "\ud835\udd4f")
                        .replaceAll("y", "\ud835\udd50").replaceAll("z", "\u2124");
            // The a piece is 8 chars, one longer than the rest, because it starts with a plain
            // space. So "ab" becomes 8 + 7 = 15 chars, and a text starting with "a" gives a result
            // that starts with a space. Pieces for c, f, q, s, v, x, y and z keep their lowercase
            // letter, so those letters are framed again on a second pass.
            case 41:
                // Letters after "a" become 7 chars: three frame code points, the same inner char
                // as style 24, and three more.
                return text.replaceAll("a", " \u22f0\u22f1\u22f0\u03b1\u22f1\u22f0\u22f1")
                        .replaceAll("b", "\u22f0\u22f1\u22f0\u0432\u22f1\u22f0\u22f1")
                        .replaceAll("c", "\u22f0\u22f1\u22f0c\u22f1\u22f0\u22f1")
                        .replaceAll("d", "\u22f0\u22f1\u22f0\u0252\u22f1\u22f0\u22f1")
                        .replaceAll("e", "\u22f0\u22f1\u22f0\u0454\u22f1\u22f0\u22f1")
                        .replaceAll("f", "\u22f0\u22f1\u22f0f\u22f1\u22f0\u22f1")
                        .replaceAll("g", "\u22f0\u22f1\u22f0\u0262\u22f1\u22f0\u22f1")
                        .replaceAll("h", "\u22f0\u22f1\u22f0\u043d\u22f1\u22f0\u22f1")
                        .replaceAll("i", "\u22f0\u22f1\u22f0\u026a\u22f1\u22f0\u22f1")
                        .replaceAll("j", "\u22f0\u22f1\u22f0\u1d0a\u22f1\u22f0\u22f1")
                        .replaceAll("k", "\u22f0\u22f1\u22f0\u0138\u22f1\u22f0\u22f1")
                        .replaceAll("l", "\u22f0\u22f1\u22f0\u2113\u22f1\u22f0\u22f1")
                        .replaceAll("m", "\u22f0\u22f1\u22f0\u043c\u22f1\u22f0\u22f1")
                        .replaceAll("n", "\u22f0\u22f1\u22f0\u0438\u22f1\u22f0\u22f1")
                        .replaceAll("o", "\u22f0\u22f1\u22f0\u03c3\u22f1\u22f0\u22f1")
                        .replaceAll("p", "\u22f0\u22f1\u22f0\u03c1\u22f1\u22f0\u22f1")
                        .replaceAll("q", "\u22f0\u22f1\u22f0q\u22f1\u22f0\u22f1")
                        .replaceAll("r", "\u22f0\u22f1\u22f0\u044f\u22f1\u22f0\u22f1")
                        .replaceAll("s", "\u22f0\u22f1\u22f0s\u22f1\u22f0\u22f1")
                        .replaceAll("t", "\u22f0\u22f1\u22f0\u03c4\u22f1\u22f0\u22f1")
                        .replaceAll("u", "\u22f0\u22f1\u22f0\u03c5\u22f1\u22f0\u22f1")
                        .replaceAll("v", "\u22f0\u22f1\u22f0v\u22f1\u22f0\u22f1")
                        .replaceAll("w", "\u22f0\u22f1\u22f0\u03c9\u22f1\u22f0\u22f1")
                        .replaceAll("x", "\u22f0\u22f1\u22f0x\u22f1\u22f0\u22f1")
                        .replaceAll("y", "\u22f0\u22f1\u22f0y\u22f1\u22f0\u22f1")
                        .replaceAll("z", "\u22f0\u22f1\u22f0z\u22f1\u22f0\u22f1");
            // The opener is the one style 20 uses and the closer the one style 22 uses, so both
            // frame chars here also occur in those styles' output. As with style 24, a text made
            // only of kept letters, such as "xyz", grows by 2 chars per letter on every repeat.
            case 42:
                // Same inner chars as style 24 with a different frame, 3 chars per letter.
                return text.replaceAll("a", "\u2570\u03b1\u256e").replaceAll("b", "\u2570\u0432\u256e")
                        .replaceAll("c", "\u2570c\u256e").replaceAll("d", "\u2570\u0252\u256e")
                        .replaceAll("e", "\u2570\u0454\u256e").replaceAll("f", "\u2570f\u256e")
                        .replaceAll("g", "\u2570\u0262\u256e").replaceAll("h", "\u2570\u043d\u256e")
                        .replaceAll("i", "\u2570\u026a\u256e").replaceAll("j", "\u2570\u1d0a\u256e")
                        .replaceAll("k", "\u2570\u0138\u256e").replaceAll("l", "\u2570\u2113\u256e")
                        .replaceAll("m", "\u2570\u043c\u256e").replaceAll("n", "\u2570\u0438\u256e")
                        .replaceAll("o", "\u2570\u03c3\u256e").replaceAll("p", "\u2570\u03c1\u256e")
                        .replaceAll("q", "\u2570q\u256e").replaceAll("r", "\u2570\u044f\u256e")
                        .replaceAll("s", "\u2570s\u256e").replaceAll("t", "\u2570\u03c4\u256e")
                        .replaceAll("u", "\u2570\u03c5\u256e").replaceAll("v", "\u2570v\u256e")
                        .replaceAll("w", "\u2570\u03c9\u256e").replaceAll("x", "\u2570x\u256e")
                        .replaceAll("y", "\u2570y\u256e").replaceAll("z", "\u2570z\u256e");
            // Styles 24, 25, 29, 41, 42 and 43 each hold their own copy of the same inner chars.
            // Editing an inner char here does not reach the other five.
            case 43:
                // Same inner chars as style 24 with a different frame, 3 chars per letter.
                return text.replaceAll("a", "\u2995\u03b1\u2996").replaceAll("b", "\u2995\u0432\u2996")
                        .replaceAll("c", "\u2995c\u2996").replaceAll("d", "\u2995\u0252\u2996")
                        .replaceAll("e", "\u2995\u0454\u2996").replaceAll("f", "\u2995f\u2996")
                        .replaceAll("g", "\u2995\u0262\u2996").replaceAll("h", "\u2995\u043d\u2996")
                        .replaceAll("i", "\u2995\u026a\u2996").replaceAll("j", "\u2995\u1d0a\u2996")
                        .replaceAll("k", "\u2995\u0138\u2996").replaceAll("l", "\u2995\u2113\u2996")
                        .replaceAll("m", "\u2995\u043c\u2996").replaceAll("n", "\u2995\u0438\u2996")
                        .replaceAll("o", "\u2995\u03c3\u2996").replaceAll("p", "\u2995\u03c1\u2996")
                        .replaceAll("q", "\u2995q\u2996").replaceAll("r", "\u2995\u044f\u2996")
                        .replaceAll("s", "\u2995s\u2996").replaceAll("t", "\u2995\u03c4\u2996")
                        .replaceAll("u", "\u2995\u03c5\u2996").replaceAll("v", "\u2995v\u2996")
                        .replaceAll("w", "\u2995\u03c9\u2996").replaceAll("x", "\u2995x\u2996")
                        .replaceAll("y", "\u2995y\u2996").replaceAll("z", "\u2995z\u2996");
            // The a piece is the letter with one code point after it, 2 chars, while every other
            // letter is wrapped on both sides by that same code point, 3 chars. So "ab" becomes 2
            // + 3 = 5 chars.
            case 44:
                // All pieces keep their lowercase letter, so a second pass wraps again: "b" grows
                // from 3 to 5 chars and "a" from 2 to 3. In "bc", the closing code point of b and
                // the opening one of c end up side by side.
                return text.replaceAll("a", "a\u0337").replaceAll("b", "\u0337b\u0337").replaceAll("c", "\u0337c\u0337")
                        .replaceAll("d", "\u0337d\u0337").replaceAll("e", "\u0337e\u0337")
                        .replaceAll("f", "\u0337f\u0337").replaceAll("g", "\u0337g\u0337")
                        .replaceAll("h", "\u0337h\u0337").replaceAll("i", "\u0337i\u0337")
                        .replaceAll("j", "\u0337j\u0337").replaceAll("k", "\u0337k\u0337")
                        .replaceAll("l", "\u0337l\u0337").replaceAll("m", "\u0337m\u0337")
                        .replaceAll("n", "\u0337n\u0337").replaceAll("o", "\u0337o\u0337")
                        .replaceAll("p", "\u0337p\u0337").replaceAll("q", "\u0337q\u0337")
                        .replaceAll("r", "\u0337r\u0337").replaceAll("s", "\u0337s\u0337")
                        .replaceAll("t", "\u0337t\u0337").replaceAll("u", "\u0337u\u0337")
                        .replaceAll("v", "\u0337v\u0337").replaceAll("w", "\u0337w\u0337")
                        .replaceAll("x", "\u0337x\u0337").replaceAll("y", "\u0337y\u0337")
                        .replaceAll("z", "\u0337z\u0337");
            // Each match is replaced by up to 33 chars, so a text of n lowercase letters from b to
            // y ends near 33n chars: "hello" gives 5 × 33 = 165. Since each piece ends with the
            // eight code points the next letter's piece begins with, "ab" places that same run of
            // eight twice in a row.
            case 45:
                // Each piece wraps its letter in an eight-code-point run on either side. The last
                // eight code points of each piece also match the first eight of the next letter's
                // piece. "a" has no leading extra run and "z" has no trailing one. So "a" and "z"
                // give 25 chars, "b" through "y" give 33, and "ab" becomes 25 + 33 = 58 chars.
                // Each piece contains only its own lowercase letter, which is allowed under the
                // ordering rule.
                return text.replaceAll("a",
                        "\u032f\u034d\u0318\u032d\u0329\u0320\u0323\u032ca\u032f\u034d\u0318\u032d\u0329\u0320\u0323\u032c\u0344\u0309\u0343\u0300\u031a\u030e\u0343\u0315")
                        .replaceAll("b",
                        "\u0344\u0309\u0343\u0300\u031a\u030e\u0343\u0315\u0325\u033c\u032a\u0322\u035c\u031d\u035a\u0328b\u0325\u033c\u032a\u0322\u035c\u031d\u035a\u0328\u0313\u0350\u035b\u033e\u0342\u033f\u0350\u0358")
                        .replaceAll("c",
                        "\u0313\u0350\u035b\u033e\u0342\u033f\u0350\u0358\u0322\u0327\u0349\u032a\u034e\u0330\u032b\u0349c\u0322\u0327\u0349\u032a\u034e\u0330\u032b\u0349\u0314\u0340\u031a\u0341\u035d\u0300\u031a\u0350")
                        .replaceAll("d",
                        "\u0314\u0340\u031a\u0341\u035d\u0300\u031a\u0350\u0322\u0325\u0316\u0325\u0324\u035c\u035c\u0318d\u0322\u0325\u0316\u0325\u0324\u035c\u035c\u0318\u033d\u0304\u030e\u035d\u035b\u035b\u0360\u0358")
                        .replaceAll("e",
                        "\u033d\u0304\u030e\u035d\u035b\u035b\u0360\u0358\u0327\u0331\u034e\u0324\u032c\u0331\u031f\u031fe\u0327\u0331\u034e\u0324\u032c\u0331\u031f\u031f\u0310\u035b\u030e\u033d\u0351\u0309\u0315\u0358")
                        .replaceAll("f",
                        "\u0310\u035b\u030e\u033d\u0351\u0309\u0315\u0358\u0356\u0316\u0331\u0333\u032b\u0349\u0316\u034df\u0356\u0316\u0331\u0333\u032b\u0349\u0316\u034d\u0343\u0313\u0344\u0309\u0343\u0341\u035d\u0357")
                        .replaceAll("g",
                        "\u0343\u0313\u0344\u0309\u0343\u0341\u035d\u0357\u0333\u0330\u034d\u0359\u032f\u035a\u0330\u031fg\u0333\u0330\u034d\u0359\u032f\u035a\u0330\u031f\u0350\u0311\u0344\u0360\u0341\u0342\u0315\u0303")
                        .replaceAll("h",
                        "\u0350\u0311\u0344\u0360\u0341\u0342\u0315\u0303\u0322\u032f\u0324\u031d\u032c\u0339\u0324\u032dh\u0322\u032f\u0324\u031d\u032c\u0339\u0324\u032d\u0344\u033e\u0350\u0300\u0303\u0343\u0315\u0305")
                        .replaceAll("i",
                        "\u0344\u033e\u0350\u0300\u0303\u0343\u0315\u0305\u0323\u034e\u0354\u0349\u0349\u034d\u0356\u0345i\u0323\u034e\u0354\u0349\u0349\u034d\u0356\u0345\u0309\u0314\u035b\u0350\u0351\u0312\u034a\u0312")
                        .replaceAll("j",
                        "\u0309\u0314\u035b\u0350\u0351\u0312\u034a\u0312\u0345\u031d\u0332\u031d\u032d\u031d\u033c\u0355j\u0345\u031d\u0332\u031d\u032d\u031d\u033c\u0355\u0346\u030a\u030d\u0342\u0311\u0357\u0360\u0312")
                        .replaceAll("k",
                        "\u0346\u030a\u030d\u0342\u0311\u0357\u0360\u0312\u0330\u0356\u0339\u031c\u0320\u034d\u0345\u031fk\u0330\u0356\u0339\u031c\u0320\u034d\u0345\u031f\u0351\u035d\u033e\u0307\u030d\u0357\u0315\u0304")
                        .replaceAll("l",
                        "\u0351\u035d\u033e\u0307\u030d\u0357\u0315\u0304\u032f\u032d\u033c\u0339\u0322\u032b\u0324\u034dl\u032f\u032d\u033c\u0339\u0322\u032b\u0324\u034d\u030a\u0311\u0309\u033e\u0343\u0357\u0350\u033f")
                        .replaceAll("m",
                        "\u030a\u0311\u0309\u033e\u0343\u0357\u0350\u033f\u032f\u034d\u0325\u033c\u032d\u031d\u032a\u033bm\u032f\u034d\u0325\u033c\u032d\u031d\u032a\u033b\u0350\u0343\u033f\u0309\u031a\u0360\u0357\u033e")
                        .replaceAll("n",
                        "\u0350\u0343\u033f\u0309\u031a\u0360\u0357\u033e\u034d\u0324\u0339\u031c\u032d\u031c\u0320\u0345n\u034d\u0324\u0339\u031c\u032d\u031c\u0320\u0345\u0343\u033e\u030e\u0343\u0360\u0350\u035b\u0313")
                        .replaceAll("o",
                        "\u0343\u033e\u030e\u0343\u0360\u0350\u035b\u0313\u0332\u032a\u0328\u032b\u0349\u0328\u0345\u0331o\u0332\u032a\u0328\u032b\u0349\u0328\u0345\u0331\u033e\u030a\u0311\u0360\u033d\u031a\u030f\u0305")
                        .replaceAll("p",
                        "\u033e\u030a\u0311\u0360\u033d\u031a\u030f\u0305\u032e\u031d\u0339\u0324\u0318\u0359\u032f\u032ap\u032e\u031d\u0339\u0324\u0318\u0359\u032f\u032a\u0350\u0343\u035b\u0360\u0343\u0310\u0304\u0360")
                        .replaceAll("q",
                        "\u0350\u0343\u035b\u0360\u0343\u0310\u0304\u0360\u0356\u0339\u0327\u0359\u032d\u0323\u032a\u0345q\u0356\u0339\u0327\u0359\u032d\u0323\u032a\u0345\u0309\u0358\u0350\u0341\u0343\u030f\u0300\u0343")
                        .replaceAll("r",
                        "\u0309\u0358\u0350\u0341\u0343\u030f\u0300\u0343\u0354\u0339\u032d\u035c\u032a\u0324\u032c\u031fr\u0354\u0339\u032d\u035c\u032a\u0324\u032c\u031f\u0312\u033d\u0358\u0343\u0360\u0342\u0360\u030f")
                        .replaceAll("s",
                        "\u0312\u033d\u0358\u0343\u0360\u0342\u0360\u030f\u0345\u0332\u0330\u033c\u032a\u0331\u034d\u0356s\u0345\u0332\u0330\u033c\u032a\u0331\u034d\u0356\u035b\u0350\u033f\u0343\u0300\u0357\u0303\u0304")
                        .replaceAll("t",
                        "\u035b\u0350\u033f\u0343\u0300\u0357\u0303\u0304\u0339\u031c\u035c\u032a\u0349\u0355\u034d\u0345t\u0339\u031c\u035c\u032a\u0349\u0355\u034d\u0345\u0344\u033e\u0313\u033e\u034b\u0350\u0344\u033f")
                        .replaceAll("u",
                        "\u0344\u033e\u0313\u033e\u034b\u0350\u0344\u033f\u0345\u032f\u0327\u0332\u0339\u033a\u0348\u0332u\u0345\u032f\u0327\u0332\u0339\u033a\u0348\u0332\u0344\u033d\u030a\u035b\u0350\u0342\u033f\u0344")
                        .replaceAll("v",
                        "\u0344\u033d\u030a\u035b\u0350\u0342\u033f\u0344\u0345\u0323\u0355\u0324\u0354\u0333\u031d\u034dv\u0345\u0323\u0355\u0324\u0354\u0333\u031d\u034d\u0344\u0314\u0344\u031a\u0344\u0342\u034a\u035b")
                        .replaceAll("w",
                        "\u0344\u0314\u0344\u031a\u0344\u0342\u034a\u035b\u0327\u0333\u0316\u031d\u031c\u032d\u032a\u0323w\u0327\u0333\u0316\u031d\u031c\u032d\u032a\u0323\u0342\u0313\u0309\u0341\u0350\u035b\u0342\u031a")
                        .replaceAll("x",
                        "\u0342\u0313\u0309\u0341\u0350\u035b\u0342\u031a\u0324\u0325\u033c\u0339\u0331\u031c\u0323\u0353x\u0324\u0325\u033c\u0339\u0331\u031c\u0323\u0353\u0344\u035d\u0310\u035b\u034b\u0300\u0357\u0315")
                        .replaceAll("y",
                        "\u0344\u035d\u0310\u035b\u034b\u0300\u0357\u0315\u034d\u032a\u032d\u035c\u0327\u0316\u032d\u032dy\u034d\u032a\u032d\u035c\u0327\u0316\u032d\u032d\u033e\u0360\u0310\u0342\u0343\u034a\u0350\u0313")
                        .replaceAll("z",
                        "\u033e\u0360\u0310\u0342\u0343\u034a\u0350\u0313\u0359\u0316\u032e\u0319\u0322\u0324\u032b\u0328z\u0359\u0316\u032e\u0319\u0322\u0324\u032b\u0328");
            // The inner chars are the ones styles 20 to 23 place in their frames, here with two
            // copies of one code point on each side. The a piece has only one copy before its
            // inner char and the z piece none after it, which gives them their shorter lengths.
            case 46:
                // No piece contains lowercase ASCII. "a" gives 4 chars, "z" gives 3 and the other
                // letters give 5, so "hi" becomes 10 chars.
                return text.replaceAll("a", "\u033f\u1d43\u033f\u033f").replaceAll("b", "\u033f\u033f\u1d47\u033f\u033f")
                        .replaceAll("c", "\u033f\u033f\u1d9c\u033f\u033f")
                        .replaceAll("d", "\u033f\u033f\u1d48\u033f\u033f")
                        .replaceAll("e", "\u033f\u033f\u1d49\u033f\u033f")
                        .replaceAll("f", "\u033f\u033f\u1da0\u033f\u033f")
                        .replaceAll("g", "\u033f\u033f\u1d4d\u033f\u033f")
                        .replaceAll("h", "\u033f\u033f\u02b0\u033f\u033f")
                        .replaceAll("i", "\u033f\u033f\u1da4\u033f\u033f")
                        .replaceAll("j", "\u033f\u033f\u02b2\u033f\u033f")
                        .replaceAll("k", "\u033f\u033f\u1d4f\u033f\u033f")
                        .replaceAll("l", "\u033f\u033f\u02e1\u033f\u033f")
                        .replaceAll("m", "\u033f\u033f\u1d50\u033f\u033f")
                        .replaceAll("n", "\u033f\u033f\u1db0\u033f\u033f")
                        .replaceAll("o", "\u033f\u033f\u1d52\u033f\u033f")
                        .replaceAll("p", "\u033f\u033f\u1d56\u033f\u033f")
                        .replaceAll("q", "\u033f\u033f\u1d60\u033f\u033f")
                        .replaceAll("r", "\u033f\u033f\u02b3\u033f\u033f")
                        .replaceAll("s", "\u033f\u033f\u02e2\u033f\u033f")
                        .replaceAll("t", "\u033f\u033f\u1d57\u033f\u033f")
                        .replaceAll("u", "\u033f\u033f\u1d58\u033f\u033f")
                        .replaceAll("v", "\u033f\u033f\u1d5b\u033f\u033f")
                        .replaceAll("w", "\u033f\u033f\u02b7\u033f\u033f")
                        .replaceAll("x", "\u033f\u033f\u02e3\u033f\u033f")
                        .replaceAll("y", "\u033f\u033f\u02b8\u033f\u033f").replaceAll("z", "\u033f\u033f\u1dbb");
            // Nothing is logged or thrown for an unknown style, so the caller gets only the empty
            // string.
            default:
                // text is not read on this path, so a null text returns "" here but throws
                // NullPointerException from replaceAll in every numbered branch.
                return "";
        }
    }
}
