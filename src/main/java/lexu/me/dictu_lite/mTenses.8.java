package lexu.me.dictu_lite;

import android.app.Activity;

/**
 * Holds HTML about the Present Perfect tense in a package-private instance field, so other code
 * needs an mTenses instance to read it. The field is neither static nor final, so it can be
 * reassigned after construction. The text mixes English examples with Cyrillic explanations, so
 * this source file must be compiled with an encoding that covers Cyrillic, or the literals will be
 * garbled. The markup depends on inline style attributes, align attributes and a link, so it needs
 * an HTML renderer; shown as plain text, the tags would appear literally. Every quote inside the
 * markup is escaped as a backslash and a quote, and each piece is joined with a plus sign, so
 * edits must keep both or the literal will not compile.
 */
public class mTenses extends Activity {

    // HTML text describing the Present Perfect tense.
    String PresentPerfect = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; " +
            "outline:none; background-color:#5F82AA;\"><h3>" +
            "The Present Perfect Tense <br/> " +
            "Настоящее совершенное время" +
            "</h3></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Present Perfect (настоящее совершенное) использ" +
            "уется для обозначения действия, совершившегося в прошлом и имеющего результат в настоящем." +
            "</p><center>" +
            "<h4>Образование Present Perfect Tense</h4></center>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Present Perfect образуется при помощи вспомогательного глагола " +
            "to have в форме настоящего времени (have, has) и формы причастия прошедшего времени смыслового глагола " +
            "(для правильных глаголов это инфинитив с окончанием –ed, для неправильных глаголов - третья колонка в " +
            "Таблице неправильных глаголов):</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>I have worked.<br/>He has worked.<br/>We have worked.<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительной форме вспомогательный глагол ставится перед подлежащим:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Have I worked?<br/>Has he worked?<br/>Have we worked?<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В специальном вопросе вспомогательный " +
            "глагол ставится перед подлежащим, а перед вспомогательным глаголом используется нужное " +
            "вопросительное местоимение:</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Where have I worked?<br/>" +
            "Why has he worked?<br/>With whom have you worked?<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросе к подлежащему вопросительное " +
            "местоимение who ставится перед сказуемым вместо самого подлежащего (в данном вопросе всегда " +
            "используется вспомогательный глагол has):</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Who has worked?<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not," +
            " которая ставится после вспомогательного глагола:</p><div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I have not worked.<br/>He has not worked.<br/>We have not worked.<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p>" +
            "<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; " +
            "border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>Have I not worked?<br/>Has he not worked?<br/>Have we not worked?<br/></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения:</p><div " +
            "align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; " +
            "border-style: solid; border-color: #C6CDD7\">have not = haven't = 've not<br/>has not = hasn't = 's not<br/>" +
            "have = 've<br/>has = 's<br/></div><br/><div align=\"center\" style=\"background-color: #E6ECF7; " +
            "padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong>" +
            "<br/>I haven't worked. = I've not worked.<br/>I've worked.<br/>Haven't I worked?<br/></div>" +
            "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";

}
