package lexu.me.dictu_lite;

import android.app.Activity;

/**
 * Only one field is declared here. It is neither static nor final, so reading it needs an mTenses
 * instance, and any code in the package may reassign it.
 */
public class mTenses extends Activity {
    /**
     * Every piece of this string is a literal, so the compiler joins them into one constant and
     * nothing is concatenated at run time. The Cyrillic text and the typographic apostrophes (’)
     * mean the source file must be compiled as UTF-8, or the page text comes out garbled. Some
     * contractions use the plain ASCII apostrophe instead, so search or replace on apostrophes has
     * to handle both kinds. The escaped double quotes keep the HTML attribute values inside the
     * Java literal. All styling is inline on the tags, with no stylesheet, so it only appears
     * where the string is rendered as HTML.
     */
    String FuturePerfect = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; " +
            "background-color:#5F82AA;\"><h3>The Future Perfect Tense <br/> Будущее совершенное время</h3></div><p " +
            "align=\"justify\" style=\"text-indent: 10px;\">Future Perfect (будущее совершенное) употребляется для " +
            "выражения будущего действия, которое совершится до определенного момента в будущем.</p><center><h4>" +
            "Образование Future Perfect Tense</h4></center><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Future Perfect образуется при помощи вспомогательного глагола to have в форме будущего времени " +
            "(shall have, will have) и формы причастия прошедшего времени смыслового глагола. Shall употребляется " +
            "с 1-м лицом единственного и множественного числа, a will с остальными лицами. Однако в современном " +
            "английском глагол will может употребляться во всех лицах и числах. Причастие прошедшего времени см. " +
            "третью колонку Таблицы неправильных глаголов.</p><div align=\"center\" style=\"background-color: #E6ECF7; " +
            "padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
            "I shall have worked.<br/>He will have worked.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросительной форме первый вспомогательный глагол ставится перед подлежащим:</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">" +
            " <strong>Пример:</strong><br/>Shall I have worked?<br/>Will he have worked?<br/></div><p align=\"justify\" " +
            "style=\"text-indent: 10px;\">В специальном вопросе вспомогательный глагол ставится перед подлежащим, а " +
            "перед вспомогательным глаголом используется нужное вопросительное местоимение:</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Where shall I have worked?<br/>Why will he have worked?<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросе к подлежащему вопросительное местоимение who " +
            "ставится перед сказуемым вместо самого подлежащего (в данном вопросе всегда используется вспомогательный " +
            "глагол will):</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Who will have worked?<br/>" +
            "</div><p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы " +
            "not, которая ставится после первого вспомогательного глагола:</p><div align=\"center\" style=\"background-" +
            "color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong>" +
            "<br/>I shall not have worked.<br/>He will not have worked.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong>" +
            "<br/>Shall I not have worked?<br/>Will he not have worked?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В разговорной речи используются сокращения:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: " +
            "1px; border-style: solid; border-color: #C6CDD7\">will=’ll<br/>shall=’ll<br/>They’ll have worked.<br/>shall not=shan’t=’ll not<br/>" +
            "</div><br/><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: " +
            "#C6CDD7\"> <strong>Пример:</strong><br/>I shan’t have worked=I’ll not have worked.<br/>will=won't=’ll not<br/>She won’t be working. = " +
            "She’ll not have worked.<br/>Shan't I have worked?<br/>Won't he have worked?<br/></div><center><a href=\"http://www.englishelp.ru/\">" +
            "www.anglais.ru</a></center>";
}
